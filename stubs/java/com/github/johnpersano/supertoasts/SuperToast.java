/*
 * Stands in for SuperToast (com.github.johnpersano.supertoasts), whose AAR no registry serves as a
 * jar. Written from the app's callers (NetUtils and the library's own a.a_2, a.b_2, a.c in this
 * repository), under the shrunk member names they call: a toast showing the text in the given size
 * on a background picked by a.c, scaled in when shown, for the given time, from any thread.
 */
package com.github.johnpersano.supertoasts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.github.johnpersano.supertoasts.a.c;

public class SuperToast {

    public enum Animations { SCALE }

    public static class Background {
        /** Red, the seventh of a.c's colours. */
        public static final int g = c.a(6);
    }

    public interface OnClickListener {
        void a(View view, Parcelable token);
    }

    public interface OnDismissListener {
        void a(View view);
    }

    private final Context context;
    private Animations animations;
    private int duration = 2000;
    private int textSize = 14;
    private int background = c.a(2); // gray, a.c's fallback
    private CharSequence text = "";

    public SuperToast(Context context) {
        this.context = context;
    }

    /** Sets how the toast appears (none by default). */
    public void a(Animations animations) {
        this.animations = animations;
    }

    /** Sets how long the toast shows, in milliseconds. */
    public void b(int duration) {
        this.duration = duration;
    }

    /** Sets the text size in sp. */
    public void a(int textSize) {
        this.textSize = textSize;
    }

    /** Sets the text. */
    public void a(String text) {
        this.text = text;
    }

    /** Sets the background drawable. */
    public void c(int background) {
        this.background = background;
    }

    /** Shows the toast. */
    public void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the app also shows toasts from its background tasks: shown on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    a();
                }
            });
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(background);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        if (animations == Animations.SCALE) {
            ScaleAnimation scale = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(200);
            view.setAnimation(scale);
        }
        final Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
