/*
 * Static helpers with no state of their own; each call acts only on the context or view passed in.
 * The alert helpers build and show an AlertDialog at once, wrapping each Kotlin action in a click
 * listener. The animation helpers create a new Animation on each call and start it on the view,
 * which replaces any animation the view was running.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CancelButtonListener;
import app.util.OkButtonListener;
import app.util.OkDialogListener;

import kotlin.jvm.functions.Function1;

/**
 * Helpers the screens share: opening an activity, one- and two-button alerts whose buttons hand
 * the dialog to the given action, and the view animations.
 */
public final class AppUtils {

    public static void openActivity(Context context, Class<?> activityClass) {
        // Starts the named activity with no extras and no added flags.
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Same as showAlertDialog.
     */
    public static void showAlert(Context context, String title, String message, String ok, Function1 okAction) {
        showAlertDialog(context, title, message, ok, okAction);
    }

    public static void showAlertDialog(Context context, String title, String message, String ok, Function1 okAction) {
        // There is only a positive button. Back or a tap outside still closes the dialog, and then
        // okAction does not run.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(ok, new OkButtonListener(okAction)).show();
    }

    /**
     * Same as showTwoButtonAlertDialog.
     */
    public static void showConfirm(Context context, String title, String message, String ok, String cancel,
                                   Function1 okAction, Function1 cancelAction) {
        showTwoButtonAlertDialog(context, title, message, ok, cancel, okAction, cancelAction);
    }

    public static void showTwoButtonAlertDialog(Context context, String title, String message, String ok, String cancel,
                                                Function1 okAction, Function1 cancelAction) {
        // Each button runs only its own action. The positive button here uses OkDialogListener,
        // while the one-button alert uses OkButtonListener.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(ok, new OkDialogListener(okAction))
                .setNegativeButton(cancel, new CancelButtonListener(cancelAction)).show();
    }

    public static void makeInvisible(View view) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * on starts an endless pulse of the view; off stops it.
     */
    public static void playBounceAnimation(View view, boolean on) {
        if (!on) {
            // Cancels the pulse; with no fill-after set, the view drops back to its unscaled size.
            view.clearAnimation();
            return;
        }
        // Scales from 1x up to 1.2x around the view's centre, pivot 0.5 by 0.5 of its own size.
        Animation bounce = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        bounce.setDuration(500);
        // REVERSE with INFINITE repeats gives a 500 ms grow, then a 500 ms shrink, so one full
        // pulse takes 1 s. It runs until playBounceAnimation is called with false.
        bounce.setRepeatMode(Animation.REVERSE);
        bounce.setRepeatCount(Animation.INFINITE);
        view.startAnimation(bounce);
    }

    /**
     * Slides the list in from the right when forward, from the left otherwise.
     */
    public static void playSlideAnimation(RecyclerView recyclerView, boolean forward) {
        // Starts one parent width away, at 1 to the right or -1 to the left, and moves to 0 with
        // no vertical change. For example, forward moves the list from +width to its place over
        // 300 ms.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, forward ? 1f : -1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        slide.setDuration(300);
        recyclerView.startAnimation(slide);
    }
}
