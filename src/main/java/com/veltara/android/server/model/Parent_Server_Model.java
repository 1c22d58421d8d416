/*
 * Plain holder that pairs a name, a count, a flag string and an int with a list of ServerPro
 * entries, each readable and writable through a getter and setter.
 */
package com.veltara.android.server.model;

import java.util.List;

public class Parent_Server_Model {


    String servername;
    int servertotoalchild;
    int serverimg;
    String countryFlag;
    /**
     * Public as well as exposed through a getter, so callers can replace the list without going
     * through setChildOcto.
     */
    public List<ServerPro> childOcto;

    /**
     * The count is stored as passed and never derived from childOcto, so it can differ from
     * childOcto.size(); serverimg is not a parameter and stays 0 until setServerimg is called.
     */
    public Parent_Server_Model(String servername, int servertotoalchild, String countryFlag, List<ServerPro> childOcto) {
        this.servername = servername;
        this.servertotoalchild = servertotoalchild;
        this.serverimg = serverimg;

        this.servertotoalchild = servertotoalchild;
        this.countryFlag = countryFlag;
        this.childOcto = childOcto;
    }

    public List<ServerPro> getChildOcto() {
        return childOcto;
    }

    public void setChildOcto(List<ServerPro> childOcto) {
        this.childOcto = childOcto;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public int getServertotoalchild() {
        return servertotoalchild;
    }

    public void setServertotoalchild(int servertotoalchild) {
        this.servertotoalchild = servertotoalchild;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getServerimg() {
        return serverimg;
    }

    public void setServerimg(int serverimg) {
        this.serverimg = serverimg;
    }
}
