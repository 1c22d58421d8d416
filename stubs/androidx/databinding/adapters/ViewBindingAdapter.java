// Stand-in for the data binding library's adapters (androidx.databinding:databinding-adapters), which
// no registry here serves: only the member the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
