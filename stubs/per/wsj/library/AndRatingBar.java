// Stands in for AndRatingBar (per.wsj.library:AndRatingBar, not served by Maven Central): a rating bar of
// stars showing and taking a rating (the platform rating bar, drawn with the theme's stars).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    /**
     * The library's own star attributes, such as its star colours and drawables, are ignored here;
     * only the platform rating bar's attributes apply.
     */
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
