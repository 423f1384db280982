/*
 * A Kotlin function object given to the confirm dialog as its send action. Called with the dialog,
 * it dismisses it first. It then reads the event screen's phone and number fields into a
 * PredictRequest and hands that to the EventViewModel to send.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.View;

import com.renrolix.marketdatalive2d3d.data.request.PredictRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.EventFragment;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;

import com.renrolix.marketdatalive2d3d.databinding.FragmentEventBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Send button of the confirm dialog: dismisses it, then sends the entered phone and number.
 */
public final class SendEventConfirmListener extends Lambda implements Function1 {
    public final EventFragment fragment;
    public final View view;

    public SendEventConfirmListener(EventFragment fragment, View view) {
        // Arity 1: invoke takes one argument, the dialog.
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object dialog) {
        ((DialogInterface) dialog).dismiss();
        FragmentEventBinding binding = fragment.binding;
        // binding is null once the fragment's view is gone. The dialog still closes in that case,
        // but nothing is sent.
        if (binding != null) {
            // Phone goes first, then number. String.valueOf turns a null text into the string
            // "null" instead of throwing.
            PredictRequest request = new PredictRequest(String.valueOf(binding.phoneInput.getText()),
                    String.valueOf(binding.numberInput.getText()));
            ((EventViewModel) fragment.viewModel.getValue()).sendPredict(request);
        }
        return Unit.INSTANCE;
    }
}
