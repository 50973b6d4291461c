/*
 * Provides a chat input bar with an editor, an emoji toggle button, a send button and a FuncLayout
 * panel, built on AutoHeightLayout's soft-keyboard callbacks. The constructor inflates the bar,
 * finds its views and then wires the panel and editor listeners, and each step needs the views
 * from the step before it. Soft-keyboard pop and close events and panel changes all end in
 * onFuncChange, which switches the toggle icon between keyboard and emoji. The back key closes an
 * open panel through reset, and send passes the trimmed editor text to the
 * OnKeyboardEventListener.
 */
package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.utils.KeyboardUtils;

public class EmoticonsKeyboard extends AutoHeightLayout implements View
		.OnClickListener, FuncLayout.OnFuncChangeListener {
	private static final String TAG = "EmoticonsKeyBoard";
	/**
	 * The panel key under which addFuncView stores panel views and which the emoji button toggles.
	 */
	public static final int FUNC_TYPE_EMOTION = -1;
	public static final int FUNC_TYPE_APPPS = -2;

	protected LayoutInflater mInflater;
	private View mEditorLayout;
	protected EditText mEditor;
	protected ImageView mBtnFace;
	protected Button mBtnSend;
	protected FuncLayout mLyKvml;
	private OnKeyboardEventListener mOnKeyboardEventListener;

	/**
	 * When true, dispatchKeyEvent consumes the next back key and clears the flag, without closing
	 * the panel.
	 */
	protected boolean mDispatchKeyEventPreImeLock = false;

	/**
	 * The order matters because initView needs the inflated children and initFuncView needs the
	 * views that initView found.
	 */
	public EmoticonsKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflateKeyboardBar();
		initView();
		initFuncView();
	}

	protected void inflateKeyboardBar() {
		// Passing this as the root attaches the inflated children directly to this layout.
		mInflater.inflate(R.layout.include_emoticons_keyboard, this);
	}

	protected void initView() {
		mEditorLayout = findViewById(R.id.editor_layout);
		mEditor = (EditText) findViewById(R.id.editor);
		mBtnFace = (ImageView) findViewById(R.id.shift);
		mBtnSend = (Button) findViewById(R.id.send);
		mLyKvml = (FuncLayout) findViewById(R.id.emoji_container);

		mBtnFace.setOnClickListener(this);
		mBtnSend.setOnClickListener(this);
	}

	protected void initFuncView() {
		initEmoticonFuncView();
		initEditView();
	}


	protected void initEmoticonFuncView() {
		mLyKvml.setOnFuncChangeListener(this);
	}

	protected void initEditView() {

		mEditor.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Focus is re-enabled only if the editor lacks it. Returning false lets the
				// EditText still handle the touch, for cursor placement and the IME.
				if (!mEditor.isFocused()) {
					mEditor.setFocusable(true);
					mEditor.setFocusableInTouchMode(true);
				}

				return false;
			}
		});
		
		
		mEditor.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The send button is enabled for any non-empty text. Text made only of spaces
				// enables it too, and onClick then sends an empty string after trim.
				if (!TextUtils.isEmpty(s)) {
					mBtnSend.setEnabled(true);
				} else {
					mBtnSend.setEnabled(false);
				}
			}
		});
	}

	/**
	 * 添加面板布局
	 *
	 * @param view
	 */
	public void addFuncView(View view) {
		// Every view added here goes under the same FUNC_TYPE_EMOTION key.
		mLyKvml.addFuncView(FUNC_TYPE_EMOTION, view);
	}


	/**
	 * Closes the IME, hides every panel and restores the emoji icon, so the bar is back to its
	 * collapsed state.
	 */
	public void reset() {
		KeyboardUtils.closeSoftKeyboard(this);
		mLyKvml.hideAllFuncView();
		mBtnFace.setImageResource(R.mipmap.ic_live_emoji);
	}

	/**
	 * 切换所显示的表情/功能面板
	 *
	 * @param key 表情/功能面板所对应的key
	 */
	protected void toggleFuncView(int key) {
		// Passes the current soft-keyboard state from AutoHeightLayout and the editor to
		// FuncLayout, which decides how to switch.
		mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEditor);
	}


	/**
	 * 弹起键盘
	 */
	public void popSoftKeyBoard() {
		mEditor.setFocusable(true);
		mEditor.setFocusableInTouchMode(true);
		mEditor.requestFocus();
		final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the IME state, so calling this while the keyboard is already
		// showing can hide it instead.
		imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
	}

	@Override
	public void onFuncChange(int key) {
		// Only the emotion key shows the keyboard icon. Any other key, including Integer.MIN_VALUE
		// from OnSoftPop, shows the emoji icon. Example: OnSoftPop passes MIN_VALUE, which does
		// not equal -1, so the else branch shows the emoji icon.
		if (FUNC_TYPE_EMOTION == key) {
			mBtnFace.setImageResource(R.mipmap.ic_live_keyboard);
		} else {
			mBtnFace.setImageResource(R.mipmap.ic_live_emoji);
		}
	}


	/**
	 * 表情/功能面板高度
	 *
	 * @param height
	 */
	protected void setFuncViewHeight(int height) {
		// Assumes mLyKvml sits in a LinearLayout; any other parent makes this cast throw
		// ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyKvml.getLayoutParams();
		params.height = height;
		mLyKvml.setLayoutParams(params);
	}

	@Override
	public void onSoftKeyboardHeightChanged(int height) {
		mLyKvml.updateHeight(height);
	}

	/**
	 * 软键盘弹出
	 *
	 * @param height 键盘高度
	 */
	@Override
	public void OnSoftPop(int height) {
		super.OnSoftPop(height);
		mLyKvml.setVisibility(true);
		// no function panel selected
		onFuncChange(Integer.MIN_VALUE);
	}

	/**
	 * 软键盘收起
	 */
	@Override
	public void OnSoftClose() {
		super.OnSoftClose();
		// If only the soft keyboard was up, the whole bar is reset. Otherwise a panel stays open
		// and the icon is synced to that panel's key.
		if (mLyKvml.isOnlyShowSoftKeyboard()) {
			reset();
		} else {
			onFuncChange(mLyKvml.getCurrentFuncKey());
		}
	}

	/**
	 * 添加键盘布局改变监听
	 *
	 * @param l
	 */
	public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
		mLyKvml.addOnKeyBoardListener(l);
	}


	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.shift) {
			toggleFuncView(FUNC_TYPE_EMOTION);

		} else if (i == R.id.send) {
			if (mOnKeyboardEventListener != null) {
				mOnKeyboardEventListener.onSend(mEditor.getText().toString().trim());
			}

		}

	}


	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Keys other than back pass straight through. For back, the lock is checked first, then an
		// open panel is closed and the key consumed; otherwise the default handling runs.
		if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
			return super.dispatchKeyEvent(event);
		} else {
			if (mDispatchKeyEventPreImeLock) {
				mDispatchKeyEventPreImeLock = false;
				return true;
			}

			if (mLyKvml.isShown()) {
				reset();
				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	public Button getBtnSend() {
		return mBtnSend;
	}

	public ImageView getBtnEmoji() {
		return mBtnFace;
	}

	public void setOnKeyboardEventListener(OnKeyboardEventListener onKeyboardEventListener) {
		mOnKeyboardEventListener = onKeyboardEventListener;
	}

	public EditText getEditor() {
		return mEditor;
	}

	public View getEditorLayout() {
		return mEditorLayout;
	}

	public boolean isKeyboardShow() {
		// True when either the IME is up, as tracked by AutoHeightLayout's mIsSoftKeyboardPop, or
		// the panel is shown.
		return mIsSoftKeyboardPop || mLyKvml.isShown();
	}

	public interface OnKeyboardEventListener {
		void onSend(String content);
	}
}
