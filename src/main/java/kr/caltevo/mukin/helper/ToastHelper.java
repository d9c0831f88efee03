/*
 * Shows long toasts through the injected context, from either text or a string resource.
 */
package kr.caltevo.mukin.helper;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

public class ToastHelper {

    public enum MessageType {
        ERROR
    }

    private final Context context;

    @Inject
    public ToastHelper(Context context) {
        this.context = context;
    }

    public void showError(String message) {
        showToast(message, MessageType.ERROR);
    }

    /**
     * Resolves the resource to text with the context, then shows it as an error toast.
     */
    public void showError(int resId) {
        showError(context.getString(resId));
    }

    public void showToast(String message, MessageType type) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
