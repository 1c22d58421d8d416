// Stand-in for the data binding library's adapters (androidx.databinding:databinding-adapters), which
// no registry here serves: only the member the app's bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text every time, unlike the library, which skips text that is unchanged.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
