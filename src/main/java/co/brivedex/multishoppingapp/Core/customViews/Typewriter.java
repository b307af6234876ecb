/*
 * Shows its text growing one character per delay. A main-thread Handler drives it by reposting
 * characterAdder until the whole text is shown.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that types its text out one character at a time.
 */
public class Typewriter extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    /**
     * Read at each repost, so a change takes effect from the next character on.
     */
    private long delay = 150L;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // index starts at 0, so the first tick shows an empty prefix. With "ab" the ticks show
            // "", "a" and "ab" and then stop, which takes length+1 steps.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Typewriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Types {@code text} out from the start, replacing what is shown. */
    public void animateText(CharSequence text) {
        fullText = text;
        index = 0;
        setText("");
        // Cancels a run that is still typing a previous text, so two runs never interleave.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, delay);
    }

    /** Time between two characters, in milliseconds. */
    public void setCharacterDelay(long millis) {
        delay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting once the view leaves the window. animateText must be called again to
        // restart.
        handler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
