/*
 * Builds the direct-entry recipient tab from fragment_brand_input: it inflates the layout, keeps
 * the name and phone fields, and attaches a touch listener to the phone field, a text watcher to
 * the name field and a ContactSubmitListener to the confirm button. isInputValid trims both
 * entries and accepts only a non-empty name with a phone of 10 or 11 digits; otherwise it shows a
 * one-button error dialog and returns false. refresh clears both fields, restores their hints and
 * posts a keyboard request for the name field, doing nothing before onCreateView has run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrora.bizzeropay.R;

/**
 * 받는 사람 직접 입력 탭 (이름, 휴대폰 번호)
 */
public class InputFragment extends Fragment {

    public EditText nameInput;
    public EditText phoneInput;
    // 누르면 힌트를 지우는 입력창 (휴대폰 번호)
    public EditText inputField;
    // 입력이 시작되면 힌트를 지우는 입력창 (이름)
    public EditText inputView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_brand_input, container, false);
        nameInput = rootView.findViewById(R.id.et_name);
        phoneInput = rootView.findViewById(R.id.et_phone);
        // These are the same EditText objects as phoneInput and nameInput, not copies, so
        // listeners and validation act on the same views.
        inputField = phoneInput;
        inputView = nameInput;

        inputField.setOnTouchListener(new HintClearTouchListener(this));
        inputView.addTextChangedListener(new HintClearWatcher(this));
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(new ContactSubmitListener(this));
        return rootView;
    }

    /**
     * 이름이 있고 휴대폰 번호가 10~11자리 숫자인지
     */
    public boolean isInputValid() {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // matches needs the whole string to fit, so " 0101234567 " trims to ten digits and passes,
        // while "010-1234-5678" fails because of the hyphens.
        if (!name.isEmpty() && phone.matches("\\d{10,11}")) {
            return true;
        }
        // A new dialog is built and shown on every failed check; its title is set after show
        // because findViewById only finds the layout's views once the dialog's content exists.
        ActionDialog dialog = new ActionDialog(requireContext(), R.layout.dialog_brand_custom_purchase_select_gift_max, 1, new NoOpCallback(this));
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.brand_gift_contact_input_invalid);
        return false;
    }

    /**
     * 탭이 다시 보일 때 입력을 비우고 키보드를 올린다
     */
    public void refresh() {
        // nameInput is only assigned in onCreateView, so a call before the view exists returns
        // here instead of throwing.
        if (nameInput == null) {
            return;
        }
        nameInput.setText("");
        phoneInput.setText("");
        nameInput.setHint(R.string.brand_gift_contact_name_hint);
        phoneInput.setHint(R.string.brand_gift_contact_phone_hint);
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Posted to the view's queue, so the keyboard request runs after the current work on the
        // UI thread rather than in the middle of the reset.
        nameInput.post(new ShowKeyboardRunnable(this, nameInput, manager));
    }
}
