/*
 * Shows a confirm dialog as a bottom sheet. The message and button text travel in the arguments
 * bundle and are read in initDependencies, while the listener is kept only in a field set by
 * newInstance. onViewReady renders the message as HTML, applies the button text and wires the
 * buttons: confirming notifies the listener and dismisses, and cancelling only dismisses.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Asks the user to confirm something: shows a message (HTML) and a confirm button (with the given
 * text) beside a cancel button. Confirming tells the listener and closes the sheet.
 */
public class ShowMessageSheet extends BaseBottomSheet {

    private MessageSheetListener listener;
    private String message;
    private String buttonText;

    public static ShowMessageSheet newInstance(String message, String buttonText, MessageSheetListener listener) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("buttonText", buttonText);
        ShowMessageSheet sheet = new ShowMessageSheet();
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_show_message;
    }

    @Override
    public void initDependencies() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
            buttonText = getArguments().getString("buttonText");
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        View view = requireView();
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        // A null message shows empty text instead of being passed to Html.fromHtml.
        txtMessage.setText(message != null ? Html.fromHtml(message) : "");
        // A null or empty button text keeps the confirm button's layout text.
        if (buttonText != null && !buttonText.isEmpty())
            btnConfirm.setText(buttonText);
        btnConfirm.setOnClickListener(v -> {
            // With no listener, confirming just closes the sheet.
            if (listener != null)
                listener.onMessageConfirmed();
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Told when the user confirms the message.
     */
    public interface MessageSheetListener {
        void onMessageConfirmed();
    }
}
