/*
 * Checks the event form before sending. The number field needs at least 2 characters and the phone
 * field at least 6. Only then is a Send/Cancel confirmation shown, and SendEventConfirmListener
 * receives the fragment and the clicked view. Any failed check shows a short toast instead.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.support.AppUtils;

import com.renrolix.marketdatalive2d3d.databinding.FragmentEventBinding;
import com.renrolix.marketdatalive2d3d.ui.fragment.EventFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SendEventClickListener implements View.OnClickListener {
    public final EventFragment fragment;

    @Override
    public final void onClick(View view) {
        EventFragment eventFragment = this.fragment;
        Intrinsics.checkNotNullParameter(eventFragment, "this$0");
        FragmentEventBinding numberBinding = eventFragment.binding;
        Editable phoneText = null;
        EditText numberInput;
        Editable numberText;
        if (numberBinding != null && (numberInput = numberBinding.numberInput) != null) {
            numberText = numberInput.getText();
        } else {
            numberText = null;
        }
        // Length counts the characters as typed, with no trimming, so "7 " passes and "7" fails.
        if (String.valueOf(numberText).length() >= 2) {
            FragmentEventBinding phoneBinding = eventFragment.binding;
            if (phoneBinding != null) {
                EditText phoneInput = phoneBinding.phoneInput;
                if (phoneInput != null) {
                    phoneText = phoneInput.getText();
                }
            }
            if (String.valueOf(phoneText).length() >= 6) {
                Context context = eventFragment.getContext();
                // Without a context, for example once the fragment is detached, the click does
                // nothing, not even the toast.
                if (context != null) {
                    SendEventConfirmListener sendEventConfirmListener = new SendEventConfirmListener(eventFragment, view);
                    // Cancel uses the shared DismissPromptListener.
                    DismissPromptListener dismissPromptListener = DismissPromptListener.INSTANCE;
                    // The cast needs the fragment's context to be a ContextWrapper, which an
                    // Activity is.
                    AppUtils.showTwoButtonAlertDialog((ContextWrapper) context, "", "Are you sure to send this number?", "Send", "Cancel", sendEventConfirmListener, dismissPromptListener);
                    return;
                }
                return;
            }
        }
        // Reached when either length check fails.
        Toast.makeText(eventFragment.getContext(), "Please enter valid number and phone.", Toast.LENGTH_SHORT).show();
    }

    public SendEventClickListener(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
