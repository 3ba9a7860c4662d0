/*
 * Holds and wires the views of the registration screen: user name, a two-part registration number,
 * carrier and phone number. Each of these sits in a container with an input layout, an edit text
 * and an underline. The constructor finds every view in RegisterActivity and installs the focus
 * listeners, IME actions, text watchers and phone filters, so it must run after the activity's
 * content view is set. Focus moves forward through editor actions, and through text watchers that
 * jump once a registration part is filled. updateTitle turns the new field's underline blue and
 * sets the title, and updateFocusLines turns the old one gray. Reaching the carrier field opens
 * the activity's carrier dialog after a short delay; the carrier can't be typed.
 */
package com.selrora.bizzeropay.ui.register;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.comm.CommTextInputEditText;
import com.selrora.bizzeropay.ui.comm.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AlertDialogFactory;
import unnamed.ViewTouchUtils;

public class RegisterActViews {
	private RegisterActivity activity;
	public TextView titleText;
	public Button nextButton;
	public View backgroundView;

	public ViewGroup phoneContainer;
	public TextInputLayout phoneLayout;
	public CommTextInputEditText phoneEdit;

	public ViewGroup carrierContainer;
	public TextInputLayout carrierLayout;
	public CommTextInputEditText carrierEdit;
	public TextView forcedHintText; // 선택 안내 힌트 뷰

	public ViewGroup regNameContainer;
	public TextInputLayout regNameLayout;
	public CommTextInputEditText regNameEdit;
	/**
	 * Second part of the registration number, in the same container as regNameEdit but with its
	 * own underline, view_line2, and with no TextInputLayout.
	 */
	public CustomEditText regNameEdit2;

	public ViewGroup userNameContainer;
	public TextInputLayout userNameLayout;
	public CommTextInputEditText userNameEdit;

	/**
	 * Filter for the phone field: each inserted character is matched alone against a decoded
	 * pattern. One mismatch rejects the whole inserted span by returning an empty replacement,
	 * while null keeps the input as typed. For a 3-character paste, indexes start, start+1 and
	 * start+2 are checked, and the pattern is compiled again for each one.
	 */
	private static CharSequence filterPhoneInput(CharSequence s, int start, int end, Spanned d, int dStart, int dEnd) {
		for (int i = start; i < end; i++) {
			Matcher matcher = Pattern.compile(AlertDialogFactory.decode("")).matcher(s.charAt(i - 0) + "");
			if (!matcher.matches()) {
				return "";
			}
		}
		return null; // 허용
	}

	/**
	 * Gives the field that lost focus its 1dp gray underline, with the field found by identity and
	 * only one branch run per call. null means all fields lost focus, so the keyboard is closed
	 * for every field and the lines looked up by the three ids from the activity are grayed.
	 */
	public void updateFocusLines(View focusedView) {
		try {
			if (focusedView == this.userNameEdit) {
				setGrayLine(this.userNameContainer.findViewById(R.id.view_line));
			} else if (focusedView == this.regNameEdit) {
				setGrayLine(this.regNameContainer.findViewById(R.id.view_line1));
			} else if (focusedView == this.regNameEdit2) {
				setGrayLine(this.regNameContainer.findViewById(R.id.view_line2));
			} else if (focusedView == this.carrierEdit) {
				setGrayLine(this.carrierContainer.findViewById(R.id.view_line));
			} else if (focusedView == this.phoneEdit) {
				setGrayLine(this.phoneContainer.findViewById(R.id.view_line));
				// Leaving the phone field also sets the next button to the verify-code label.
				this.nextButton.setText(activity.getString(R.string.reg_get_verify_code));
			} else if (focusedView == null) {
				hideKeyboard(this.phoneEdit);
				hideKeyboard(this.regNameEdit);
				hideKeyboard(this.regNameEdit2);
				hideKeyboard(this.carrierEdit);
				hideKeyboard(this.userNameEdit);
				setGrayLine(activity.findViewById(R.id.view_line));
				setGrayLine(activity.findViewById(R.id.view_line1));
				setGrayLine(activity.findViewById(R.id.view_line2));
			}

			// Once the registration, phone and carrier rows are all shown, the title and button
			// switch to the confirm-and-verify wording, whichever field triggered the call;
			// isShown also needs every ancestor to be visible.
			if (this.regNameContainer.isShown()
					&& this.phoneContainer.isShown()
					&& this.carrierContainer.isShown()
			) {
				this.titleText.setText(activity.getString(R.string.reg_act_inputs_confirm));
				this.nextButton.setText(activity.getString(R.string.reg_get_verify_code));
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RegisterActViews(RegisterActivity activityInterface) {
		this.activity = activityInterface;
		this.titleText = (TextView) this.activity.findViewById(R.id.tv_title);
		this.nextButton =(Button) this.activity.findViewById(R.id.btn_next);
		this.backgroundView = this.activity.findViewById(R.id.ll_root);
		// 휴대폰 번호
		this.phoneContainer = this.activity.findViewById(R.id.ll_input_phone_nm);
		this.phoneLayout  = this.phoneContainer.findViewById(R.id.input_layout);
		this.phoneEdit = this.phoneContainer.findViewById(R.id.comm_input_editText);

		// The lambda delegates to the static filter. The LengthFilter after it caps the number at
		// 11 characters, so input beyond the 11th character is cut off.
		InputFilter numericOnlyFilter = (s, start, end, d, dStart, dEnd) -> filterPhoneInput(s, start, end, d, dStart, dEnd);

		phoneEdit.setFilters(new InputFilter[] {
				numericOnlyFilter,
				new InputFilter.LengthFilter(11)
		});

		// The numeric input type with the signed and decimal flags may give a keyboard with sign
		// and decimal keys; any such character still goes through the pattern filter.
		phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		phoneEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		setupHintFocus(phoneLayout, this.phoneEdit, this.activity.getString(R.string.reg_act_hint_phone_nm), this.activity.getString(R.string.reg_act_hint_phone_nm));
		// The phone field is last, so on DONE onNameEditorAction closes the keyboard and grays all
		// lines.
		setupNameEditorAction(phoneEdit);

		//===================================================================================================
		this.carrierContainer = this.activity.findViewById(R.id.ll_input_carrier);
		this.carrierLayout  = this.carrierContainer.findViewById(R.id.input_layout);
		this.carrierEdit = this.carrierContainer.findViewById(R.id.comm_input_editText);
		this.carrierEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.forcedHintText = this.carrierContainer.findViewById(R.id.tv_forced_hint);
		View ivLeftIcon = this.carrierContainer.findViewById(R.id.iv_left_icon);
		// make carrier icon visible
		ivLeftIcon.setVisibility(View.VISIBLE);
		// disable typing; show only placeholder/selected text
		this.carrierEdit.setFocusable(false);
		// Because carrierEdit can't take focus, requestFocus on it does nothing. The carrier step
		// is reached through updateTitle(carrierEdit) or showCarrierStep, and both of these open
		// the activity's carrier dialog.
		this.carrierEdit.setFocusableInTouchMode(false);
		this.carrierEdit.setCursorVisible(false);
		this.forcedHintText.setText(this.activity.getString(R.string.reg_act_hint_carrier)); // 안내 텍스트를 고정 표시
		this.carrierEdit.setHint(this.activity.getString(R.string.reg_act_hint_carrier));

		//===================================================================================================
		this.regNameContainer = this.activity.findViewById(R.id.registration_layout_item);
		this.regNameLayout  = this.regNameContainer.findViewById(R.id.input_layout);
		this.regNameEdit = this.regNameContainer.findViewById(R.id.comm_input_editText);
		// With select-all on focus, typing into a part that is focused again replaces its text
		// instead of appending to it.
		this.regNameEdit.setSelectAllOnFocus(true);
		this.regNameEdit2 = this.regNameContainer.findViewById(R.id.edt_reg_nm2);
		this.regNameEdit2.setSelectAllOnFocus(true);
		setupHintFocus(regNameLayout, this.regNameEdit, this.activity.getString(R.string.reg_act_hint_reg_nm), this.activity.getString(R.string.reg_act_hint_reg_nm));
		setupFocusListener(regNameEdit2);
		// NEXT on either part leads to the carrier row; onEditorAction reveals the row only if it
		// is hidden.
		setupEditorAction(this.regNameEdit, this.carrierEdit, this.carrierContainer);
		setupEditorAction(this.regNameEdit2, this.carrierEdit, this.carrierContainer);
		// As soon as the first part reaches 6 characters, focus jumps to the second part if it is
		// empty. If the second part is filled and no carrier is chosen, the keyboard closes and
		// the carrier step starts. For example, typing the 6th digit while the second part is
		// empty selects and focuses regNameEdit2.
		this.regNameEdit.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() >= 6) {
					if (TextUtils.isEmpty(regNameEdit2.getText())) {
						// Focus 제거 후 EditText로 이동
						regNameEdit.clearFocus();
						regNameEdit2.selectAll();
						regNameEdit2.requestFocus();
					} else if (TextUtils.isEmpty(carrierEdit.getText())) {
						ComUtil.softkeyboardHide(activity, regNameEdit);
						showCarrierStep();
					}
				}
			}
			@Override public void afterTextChanged(Editable s) {}
		});
		
		// Any text in the second part sends focus back to the first part if that is empty, or
		// starts the carrier step if the first part has text and no carrier is chosen; the second
		// part's length is never checked.
		regNameEdit2.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() != 0) {
					if (TextUtils.isEmpty(regNameEdit.getText())) {
						// Focus 제거 후 EditText로 이동
						regNameEdit2.clearFocus();
						regNameEdit.selectAll();
						regNameEdit.requestFocus();
					} else if (TextUtils.isEmpty(carrierEdit.getText())) {
						ComUtil.softkeyboardHide(activity, regNameEdit2);
						showCarrierStep();
					}
				}
			}
			@Override public void afterTextChanged(Editable s) {}
		});

		//===================================================================================================
		this.userNameContainer = this.activity.findViewById(R.id.ll_input_user_nm);
		this.userNameLayout  = this.userNameContainer.findViewById(R.id.input_layout);
		this.userNameEdit = this.userNameContainer.findViewById(R.id.comm_input_editText);
		setupHintFocus(userNameLayout, this.userNameEdit, this.activity.getString(R.string.reg_act_hint_name1), this.activity.getString(R.string.reg_act_hint_name2));
		// User name leads to the registration number on NEXT. Once a registration part is focused,
		// updateTitle switches userNameEdit to DONE handled by onNameEditorAction.
		setupEditorAction(this.userNameEdit, this.regNameEdit, this.regNameContainer);
	}

	/**
	 * Makes the carrier row visible, then opens the carrier dialog 150 ms later through a Handler
	 * on the calling thread's looper.
	 */
	private void showCarrierStep() {

		if(!carrierContainer.isShown()) {
			carrierContainer.setVisibility(View.VISIBLE);
		}

		new Handler().postDelayed(() -> {
			showCarrierDialogNow();
		}, 150);

	}

	private void openCarrierDialog() {
		activity.showCarrierDialog();
	}

	private void showCarrierDialogNow() {
		activity.showCarrierDialog();
	}

	private void hideKeyboard(EditText editText) {
		editText.clearFocus();
		ComUtil.softkeyboardHide(activity, editText);
	}

	/**
	 * Style for the focused field: the blue color and a height of 2dp converted to pixels. An
	 * exception, such as a null view from a failed lookup, is printed and ignored.
	 */
	private void setBlueLine(View view) {
		try {
			view.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_4286f5));
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.height = Convert.getDipToPixel(activity, 2);
			view.setLayoutParams(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Style for an unfocused field: gray at 1dp; setLayoutParams is needed so the new height takes
	 * effect in layout.
	 */
	private void setGrayLine(View view) {
		try {
			view.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_e6e6e6));
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.height = Convert.getDipToPixel(activity, 1);
			view.setLayoutParams(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs for the field gaining focus and sets its title and blue underline. When a registration
	 * part gains focus, userNameEdit switches from NEXT to DONE with onNameEditorAction, and when
	 * carrier is reached both registration parts switch the same way. So the key on an earlier
	 * field then jumps to the first empty later field or closes the keyboard. Carrier also opens
	 * the dialog after 100 ms.
	 */
	public void updateTitle(View view) {
		try {
			if (view == this.userNameEdit) {
				this.titleText.setText(activity.getString(R.string.reg_act_input_name));
				setBlueLine(this.userNameContainer.findViewById(R.id.view_line));
			} else if (view == this.regNameEdit) {
				this.titleText.setText(activity.getString(R.string.reg_act_input_reg_nm));
				this.userNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
				setupNameEditorAction(this.userNameEdit); // IME 액션 재설정
				setBlueLine(this.regNameContainer.findViewById(R.id.view_line1));
			} else if (view == this.regNameEdit2) {
				this.titleText.setText(activity.getString(R.string.reg_act_input_reg_nm));
				this.userNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
				setupNameEditorAction(this.userNameEdit); // IME 액션 재설정
				setBlueLine(this.regNameContainer.findViewById(R.id.view_line2));
			} else if (view == this.carrierEdit) {
				this.titleText.setText(activity.getString(R.string.reg_act_select_carrier));
				this.regNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
				this.regNameEdit2.setImeOptions(EditorInfo.IME_ACTION_DONE);
				setupNameEditorAction(this.regNameEdit); // IME 액션 재설정
				setupNameEditorAction(this.regNameEdit2); // IME 액션 재설정
				setBlueLine(this.carrierContainer.findViewById(R.id.view_line));
				new Handler().postDelayed(() -> openCarrierDialog(), 100);
			} else if (view == this.phoneEdit) {
				this.titleText.setText(activity.getString(R.string.reg_act_input_phone_nm));
				setBlueLine(this.phoneContainer.findViewById(R.id.view_line));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 포커스 핸들러 */
	private boolean onEditorAction(EditText currentEdit, View currentLayout, EditText nextEdit, TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_NEXT) {
			if (!TextUtils.isEmpty(currentEdit.getText().toString().trim())) {
				// currentEdit가 regNameEdit 또는 regNameEdit2 일때 처리
				if (currentEdit == this.regNameEdit) {
					if (this.regNameEdit.getText() == null) {
						return true;
					}

					if (this.regNameEdit.getText().toString().length() < 6) {
						return true;
					}

					if (this.regNameEdit.getText().toString().length() == 6) {
						if (TextUtils.isEmpty(regNameEdit2.getText())) {
							this.regNameEdit.clearFocus();
							regNameEdit2.selectAll();
							regNameEdit2.requestFocus();
							return true;
						} else {
							ComUtil.softkeyboardHide(activity, currentEdit);
						}
					}

				} else if (currentEdit == this.regNameEdit2) {
					if (this.regNameEdit.getText() == null) {
					} else {
						if (this.regNameEdit.getText().toString().length() < 6) {
							this.regNameEdit.requestFocus();
							// After the focus request, focusAndSelect grays the second part's
							// line, selects the first part's text and sets its title.
							this.regNameEdit.post(() -> focusAndSelect(currentEdit));
							return true;
						}
					}
					ComUtil.softkeyboardHide(activity, currentEdit);
				}

				// If the carrier row is already showing, NEXT stops here. Only a hidden row is
				// revealed, and its dialog then opens through moveFocus and updateTitle.
				if (currentLayout == carrierContainer) {
					if (currentLayout.getVisibility() == View.VISIBLE) {
						return true;
					}
				}
				currentLayout.setVisibility(View.VISIBLE);
				nextEdit.requestFocus();
				// moveFocus runs on a later main-thread pass, after this editor action has
				// returned.
				nextEdit.post(() -> moveFocus(currentEdit, nextEdit));
			}
			return true;
		}
		return false;
	}

	/**
	 * Handles DONE: a blank field consumes the key and keeps focus. From user name, focus jumps to
	 * the first empty registration part, and from either registration part it jumps to carrier if
	 * no carrier is chosen. Otherwise the keyboard closes, all lines go gray, and false lets the
	 * widget apply its default DONE handling.
	 */
	private boolean onNameEditorAction(EditText editText, TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			if (TextUtils.isEmpty(editText.getText().toString().trim())) {
				return true;
			}

			if (editText == this.userNameEdit) {
				if (TextUtils.isEmpty(regNameEdit.getText())) {
					moveFocusTo(editText, regNameEdit);
					return true;
				} else if (TextUtils.isEmpty(regNameEdit2.getText())) {
					moveFocusTo(editText, regNameEdit2);
					return true;
				}
			} else if (editText == this.regNameEdit || editText == this.regNameEdit2) {
				if (TextUtils.isEmpty(carrierEdit.getText())) {
					moveFocusTo(editText, carrierEdit);
					return true;
				}
			}

			ComUtil.softkeyboardHide(activity, editText);
			updateFocusLines(null);
		}
		return false;
	}

	private void moveFocus(EditText currentEdit, EditText nextEdit) {
		updateFocusLines(currentEdit);
		currentEdit.clearFocus();
		updateTitle(nextEdit); // 타이틀 및 라인 업데이트
	}

	/**
	 * Requests focus for nextEdit, then on a later pass grays the old line, clears the old focus,
	 * sets the new title and line, and passes nextEdit to ViewTouchUtils.setupEditText. A null
	 * currentEdit skips the graying.
	 */
	public void moveFocusTo(EditText currentEdit, EditText nextEdit) {
		nextEdit.requestFocus();
		nextEdit.post(() -> completeMove(currentEdit, nextEdit));
	}

	private void completeMove(EditText currentEdit, EditText nextEdit) {
		if (currentEdit != null) {
			updateFocusLines(currentEdit);
			currentEdit.clearFocus();
		}
		updateTitle(nextEdit);
		ViewTouchUtils.setupEditText(activity, nextEdit);
	}

	// setupHintFocus OnFocusChangeListener에서 사용하는 Hint 업데이트 핸들러 메서드
	private void updateHint(TextInputLayout layout, String defaultHint, CommTextInputEditText editText, String initialHint, View v, boolean hasFocus) {
		layout.setHint("");
		if (hasFocus || layout.getError() != null) {
			layout.setHint(defaultHint);
			updateTitle(editText);
		} else {
			updateFocusLines(editText);
			if (!TextUtils.isEmpty(editText.getText())) {
				layout.setHint(defaultHint); // 비어있지 않으면 defaultHint로
			} else {
				layout.setHint(initialHint); // 비어있으면 initialHint로
			}
		}
	}

	private void focusAndSelect(EditText editText) {
		updateFocusLines(editText);
		editText.clearFocus();
		regNameEdit.selectAll();
		updateTitle(regNameEdit);
	}

	// 공통 셋업 메서드
	private void setupHintFocus(TextInputLayout layout, CommTextInputEditText editText, String defaultHint, String initialHint) {
		layout.setHint(initialHint);
		editText.setOnFocusChangeListener((v, hasFocus) -> updateHint(layout, defaultHint, editText, initialHint, v, hasFocus));
	}

	private void setupNameEditorAction(EditText editText) {
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		editText.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(editText, v, actionId, event));
	}

	private void setupEditorAction(EditText currentEdit, EditText nextEdit, View nextLayout) {
		currentEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		currentEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(currentEdit, nextLayout, nextEdit, v, actionId, event));
	}

	/**
	 * regNameEdit2 has no TextInputLayout, so on focus change it gets only title and line updates,
	 * with no hint handling.
	 */
	private void setupFocusListener(EditText editText) {
		editText.setOnFocusChangeListener((v, hasFocus) -> applyFocus(editText, v, hasFocus));
	}

	private void applyFocus(EditText editText, View v, boolean hasFocus) {
		if (hasFocus) {
			updateTitle(editText);
		} else {
			updateFocusLines(editText);
		}
	}

	/**
	 * Walks the string from its end two characters at a time, XOR-ing the later character of each
	 * pair with 24 and the earlier one with 88. For length 4, indexes 3 and 1 use 24 and indexes 2
	 * and 0 use 88; the argument is cast to String.
	 */
	public static String decodeString(Object obj) {
		String str = (String) obj;
		int len = str.length();
		char[] chars = new char[len];
		int i = len - 1;

		while (i >= 0) {
			char c = str.charAt(i);
			int j = i - 1;
			chars[i] = (char) (c ^ 24);

			if (j >= 0) {
				chars[j] = (char) (str.charAt(j) ^ 88);
				i = j - 1;
			} else {
				break;
			}
		}

		return new String(chars);

	}
}
