/*
 * Hosts a text editor with its own on-screen keyboard, built at run time from string arrays, and
 * returns the edited text to the caller. onCreate loads the incoming "stringtext" extra and sizes
 * keys from the screen and from resource counts. It then fills the key rows, and each key appends
 * its label to edText. The change and number keys rebuild the rows from other arrays, recording
 * the current layout in the tags of mBChange and mNum. Done stores the text in UtilSupport,
 * returns it with its longest line and finishes with RESULT_OK; cancel finishes with
 * RESULT_CANCELED.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Text.RepeatButtonListener;

/**
 * Receives its own clicks, focus changes and touches. The click handler acts only for edText,
 * mBdone, mBChange and mNum, because the other keys get listeners of their own.
 */
public class HindiEditTextActivity extends Activity implements OnClickListener, OnFocusChangeListener,
		OnTouchListener {
	LayoutInflater inflater;
	EditText edText;
	Button btn;
	private Button mBChange, mBack, mBdone, mNum, mdot, mcomma, mBSpace;

	Typeface localTypeface;

	LinearLayout mKLayout, row_first, row_second, row_third, row_forth, main;
	private RelativeLayout mLayout;
	CountDownTimer mTimer;

	/**
	 * Each label array feeds one row builder by index, so it must hold at least as many entries as
	 * the count passed with it. The Capital and Small sets are swapped by the shift cycle in
	 * onClick.
	 */
	private String[] Capital_First_Line = { "\u094c", "\u0948", "\u093e", "\u0940", "\u0942", "\u092c", "\u0939",
			"\u0917", "\u0926", "\u091c", "\u0921", "\u093c" };

	private String[] Capital_Forth_Line = { "ॆ", "ं", "म", "न", "व", "ल", "स", "ॊ", "ृ", "य" };

	private String[] Capital_Second_Line = { "ो", "े", "्", "ि", "ु", "प", "र", "क", "त", "च", "ट", "ॉ" };

	private String[] Capital_Third_Line = { " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " " };

	private String[] Small_First_Line = { "\u0914", "\u0910", "\u0906", "\u0908", "\u090a", "\u092d", "\u0919",
			"\u0918", "\u0927", "\u091d", "\u0922", "\u091e" };

	private String[] Small_Forth_Line = { "\u090e", "\u0901", "\u0923", "\u0929", "\u0934", "\u0933", "\u0936",
			"\u0937", "\u0964", "\u095f" };

	private String[] Small_Second_Line = { "ओ", "ए", "अ", "इ", "उ", "फ", "ऱ", "ख", "थ", "छ", "ठ", "ऑ" };

	private String[] Small_Third_Line = { " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " " };

	/**
	 * Rows shown after ?123, which mBChange swaps with the qwerty set. In both sets the third line
	 * goes into row_forth.
	 */
	private String[] numeric_Second_line = { "!", "@", "#", "$", "%", "&", "*", "?", "/", "=" };

	private String[] numeric_Third_line = { "_", "\"", "'", "(", ")", "-", "+" };

	private String[] numeric_first_line = { "१", "२", "३", "४", "५", "६", "७", "८", "९", "०" };

	/**
	 * qwerty, Num, mUpper and mLower are the tag values stored on mBChange to record which layout
	 * its next tap should load.
	 */
	private String qwerty = "QWERTY";
	private String[] qwerty_Second_line = { "©", "£", "€", "^", "®", "¥", "+", "[", "]" };
	private String[] qwerty_Third_line = { "¡", "<", ">", "¢", "|", "\\", "¿" };
	private String[] qwerty_first_line = { "~", "±", "×", "÷", "•", "°", "`", "´", "{", "}" };

	private String Num = "numeric";

	/**
	 * isEdit turns true once edText gains focus and gates the back key in isBack. Nothing here
	 * sets it back to false.
	 */
	private boolean isEdit = false, isEdit1 = false, frmService;

	private String mUpper = "upper", mLower = "lower";
	private ImageButton btncancel, btndone;
	/**
	 * Screen size in pixels from DisplayMetrics. Key widths divide width, and key heights divide a
	 * third of height.
	 */
	int width, height;
	private GestureDetector gestureScanner;
	PopupWindow popup;

	private ActionMode mActionMode;
	private ClipData myClip;
	private ClipboardManager myClipboard;
	int mPopupPreviewOffsetX;
	int mPopupPreviewOffsetY;
	int mWindowY;
	Point p;
	int[] mOffsetInWindow = null;
	int mPreviewOffset = 0;
	int total_lines;

	/**
	 * Loop counter shared by all four row builders. Key listeners capture the index parameter
	 * instead, because i has moved past the last key by the time any tap arrives.
	 */
	int i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infotech_activity_edittext);

		// Asks for the system keyboard to be shown and the window resized around it at start.
		// onFocusChange and hideDefaultKeyboard later switch this to hidden modes.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		String extras = getIntent().getStringExtra("stringtext");
		edText = (EditText) findViewById(R.id.ed_text_new);
		btncancel = (ImageButton) findViewById(R.id.ib_cancel);
		btncancel.setOnClickListener(onclickCancel);

		btndone = (ImageButton) findViewById(R.id.ib_done);
		btndone.setOnClickListener(onclickDone);

		inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		localTypeface = Typeface.createFromAsset(getAssets(), "font/font3.ttf");

		row_first = (LinearLayout) findViewById(R.id.row1);
		row_second = (LinearLayout) findViewById(R.id.row2);
		row_third = (LinearLayout) findViewById(R.id.row3);
		row_forth = (LinearLayout) findViewById(R.id.row4);

		// Row counts and the total row count are parsed from string resources, so each must hold a
		// decimal number or parseInt throws NumberFormatException here.
		num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
		num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
		num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
		num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
		total_lines = Integer.parseInt(getResources().getString(R.string.Total_row));
		// Forth_row subtracts this pixel width from the screen width before sharing the rest among
		// the fourth row's keys.
		Forth_row_key_width = (int) getResources().getDimension(R.dimen.forth_row_key_width);

		mLayout = (RelativeLayout) findViewById(R.id.xK1);
		mKLayout = (LinearLayout) findViewById(R.id.xKeyBoard);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		// Key_Height must be set before the rows are built, since every key copies it.
		// set_KeyHeight looks up mBChange and mBack itself, so calling it before they are found
		// below works.
		set_KeyHeight(total_lines);

		main = (LinearLayout) findViewById(R.id.main_lay);

		mBack = (Button) findViewById(R.id.xBack);
		 mBack.getLayoutParams().height = Key_Height;
		mBSpace = (Button) findViewById(R.id.xSpace);
		mBdone = (Button) findViewById(R.id.xDone);
		mBChange = (Button) findViewById(R.id.xChange);
		mBChange.getLayoutParams().height = Key_Height;


		mNum = (Button) findViewById(R.id.xNum);
		mdot = (Button) findViewById(R.id.btn_dot);
		mcomma = (Button) findViewById(R.id.btn_colon);

		Typeface custom_font = Typeface.createFromAsset(getApplicationContext().getAssets(), "font/font5.ttf");

		edText.setFocusable(true);
		edText.setCursorVisible(true);
		edText.setTypeface(custom_font);
		edText.setText(extras);

		edText.setHorizontallyScrolling(true);
		edText.setHorizontalScrollBarEnabled(true);
		// The cursor starts after the last character; key taps append at the end in any case.
		edText.setSelection(edText.getText().length());

		edText.setOnFocusChangeListener(this);

		edText.setOnClickListener(this);
		// The keyboard area takes a third of the screen height, matching the height / 3 that
		// set_KeyHeight splits among the rows.
		main.getLayoutParams().height = height / 3;
		// The empty catch means an array shorter than its row count stops building at that row,
		// and later rows are skipped without a crash.
		try {
			First_row(this.num_firstrow, this.Capital_First_Line);
			Second_row(this.num_secondrow, this.Capital_Second_Line);

			if (total_lines == 5) {
				row_third.setVisibility(View.VISIBLE);
				Third_row(this.num_thirdrow, this.Capital_Third_Line);
			}
			Forth_row(this.num_forthrow, this.Capital_Forth_Line);

		} catch (Exception e) {

		}
		// The anonymous listeners set below replace this one for space, dot and comma, since a
		// View keeps a single click listener.
		mBSpace.setOnClickListener(this);
		mBdone.setOnClickListener(this);
		mBChange.setOnClickListener(this);
		mNum.setOnClickListener(this);
		mdot.setOnClickListener(this);
		mcomma.setOnClickListener(this);
		mBSpace.setOnClickListener(this);

		// The back key works through touch rather than click. RepeatButtonListener is given 400
		// and 100 and calls isBack through the wrapped listener.
		mBack.setOnTouchListener(new RepeatButtonListener(400, 100, new OnClickListener() {
			@Override
			public void onClick(View v) {
				isBack(v);
			}
		}));
		mBSpace.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				edText.append(" ");
			}
		});

		mdot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				edText.append(".");

			}
		});

		mcomma.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				edText.append(",");

			}
		});

		enableKeyboard();



	}

	/**
	 * Returns the longest line of edText and ignores the view argument. On a tie the first longest
	 * line wins, and empty text gives an empty string. Example: "ab\nabcd\nxy" gives "abcd".
	 */
	public String getLines(TextView view) {
		int maxline = 0;
		String maxstring = "";
		String[] lines = edText.getText().toString().split("\n");
		for (String line: lines){
			if(line.length()> maxline) {
				maxline = line.length();
				maxstring = line;
			}
		}
	return maxstring;
	}



	/**
	 * Both branches compute the same value: a third of the screen height shared by total_lines
	 * rows. Example: height 1920 gives 640, so 4 rows make 160 px keys and 5 rows make 128 px
	 * keys. Letter keys take the new height only when their rows are rebuilt afterward.
	 */
	public void set_KeyHeight(int total_lines)
	{
		Key_Height=0;
		mBChange = (Button) findViewById(R.id.xChange);
		mBack = (Button) findViewById(R.id.xBack);
		if(total_lines == 4)
		{

			Key_Height = ((height / 3) / total_lines);

		}

		else {
			Key_Height = ((height / 3) / total_lines);

		}

		mBChange.getLayoutParams().height = Key_Height;
		mBack.getLayoutParams().height = Key_Height;

	}

	int num_firstrow;

	/**
	 * Rebuilds row_first from scratch with num_firstrow keys labelled from arr[0] onward. Each
	 * label is also logged at error level.
	 */
	public void First_row(int num_firstrow, final String[] arr) {
		row_first.removeAllViews();
		for (i = 0; i < num_firstrow; i++) {

			row1(i, arr);
			Log.e("Character:" + i, arr[i]);

		}

	}

	int Key_Height;

	/**
	 * Inflates one key and sizes it with the field num_firstrow; every caller passes that same
	 * field as the count. Example: width 1080 with 12 keys gives 90 px per key.
	 */
	private void row1(final int index, final String[] arr) {
		View view = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) view.findViewById(R.id.button_view);
		btn.setText(arr[index]);
		btn.setTypeface(this.localTypeface);
		btn.getLayoutParams().width = width / num_firstrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Any selection makes the tap wipe the whole text, not just the selected part,
				// before the label is appended at the end.
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(index, arr);

			}
		});
		row_first.addView(view);
	}

	/**
	 * Appends arr[index] to the end of edText whatever the cursor position. A null entry is
	 * skipped, while an index past the array throws.
	 */
	public void addText(int index, String[] arr) {
		String text = arr[index];
		if (text != null) {
			edText.append(text);

		}
	}

	int num_secondrow;

	/**
	 * Same rebuild as First_row for row_second, with widths divided by num_secondrow.
	 */
	public void Second_row(int num_secondrow, final String[] arr) {
		row_second.removeAllViews();
		for (i = 0; i < num_secondrow; i++) {

			row2(i, arr);

		}
	}

	private void row2(final int index, final String[] arr) {
		View view = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) view.findViewById(R.id.button_view);
		btn.setTypeface(localTypeface);
		btn.setText(arr[index]);
		btn.getLayoutParams().width = width / num_secondrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(index, arr);

			}
		});

		row_second.addView(view);
	}

	int num_thirdrow;

	/**
	 * Same rebuild for row_third. Every caller here invokes it only when total_lines is 5.
	 */
	public void Third_row(int num_thirdrow, final String[] arr) {
		row_third.removeAllViews();
		for (i = 0; i < num_thirdrow; i++) {

			row3(i, arr);

		}
	}

	private void row3(final int index, final String[] arr) {
		View view = inflater.inflate(R.layout.infotech_btnview, null);

		btn = (Button) view.findViewById(R.id.button_view);
		btn.setText(arr[index]);
		btn.setTypeface(localTypeface);

		btn.getLayoutParams().width = width / num_thirdrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(index, arr);

			}
		});

		row_third.addView(view);
	}

	int num_forthrow;
	int Forth_row_key_width;

	/**
	 * Fourth-row keys share the screen width minus Forth_row_key_width. Example: width 1080 with
	 * 180 px reserved leaves 900, so 10 keys are 90 px each.
	 */
	public void Forth_row(int num_forthrow, final String[] arr) {
		row_forth.removeAllViews();
		int laywidth = width - Forth_row_key_width;
		for (i = 0; i < num_forthrow; i++) {

			row4(i, arr, laywidth);

		}
	}

	private void row4(final int index, final String[] arr, int laywidth) {
		View view = inflater.inflate(R.layout.infotech_btnview, null);

		btn = (Button) view.findViewById(R.id.button_view);
		btn.setText(arr[index]);
		btn.setTypeface(localTypeface);
		btn.getLayoutParams().width = laywidth / num_forthrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(index, arr);

			}
		});

		row_forth.addView(view);
	}

	// Removes the character before the cursor
	private void isBack(View v) {
		// A selection first clears the whole text, so the start becomes 0, the index becomes -1
		// and nothing more is removed. Otherwise the string is rebuilt without one char before the
		// cursor, which is placed where it was. Example: "abc" with the cursor at 3 becomes "ab"
		// with the cursor at 2.
		if (isEdit) {
			if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
				edText.getText().clear();
			}
			int remove_index_position = edText.getSelectionStart() - 1;
			StringBuilder text_builder = new StringBuilder(edText.getText().toString());
			if (remove_index_position >= 0) {
				text_builder.deleteCharAt(remove_index_position);
				edText.setText(text_builder.toString());
				edText.setSelection(remove_index_position);

			}
		}
	}

	OnClickListener onclickCancel = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Finishes with RESULT_CANCELED and no result Intent.
			setResult(RESULT_CANCELED);
			finish();
		}
	};

	OnClickListener onclickDone = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The TextView is built only to pass to getLines, which reads edText directly.
			TextView tview = new TextView(HindiEditTextActivity.this);
			tview.setText(edText.getText());

			String rectstring = getLines(tview);
			Intent intent = new Intent();
			UtilSupport.txt_fromtexteditor = edText.getText().toString();
			UtilSupport.quots = edText.getText().toString();

			// The text goes out both through the static UtilSupport fields and as the "stringtext"
			// extra, carried as a CharSequence, with its longest line as "rectstring".
			intent.putExtra("stringtext", edText.getText());
			intent.putExtra("rectstring", rectstring);

			setResult(RESULT_OK, intent);
			finish();
		}
	};

	/**
	 * Shows both keyboard containers; runs at start and on each tap of edText.
	 */
	private void enableKeyboard() {

		mLayout.setVisibility(View.VISIBLE);
		mKLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Drops focus from v and asks the input method service to hide the system keyboard for v's
	 * window. Any exception is swallowed.
	 */
	public static void hideKeyboard(View v) {

		try {
			v.clearFocus();
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);

			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

		} catch (Exception e) {
		}
	}

	private void hideDefaultKeyboard() {
		// ALWAYS_HIDDEN keeps the system keyboard hidden for this window, so tapping edText leaves
		// only the custom keys.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returning false leaves the event unconsumed, so normal handling goes on.
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus on edText enables the back key and asks for the system keyboard to be hidden.
		if (v == edText && hasFocus) {
			isEdit = true;
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		}

	}

	@Override
	public void onClick(View v) {
		if (v == edText) {
			hideDefaultKeyboard();
			hideKeyboard(edText);
			enableKeyboard();
		}

		// The tag on mBChange drives a cycle: qwerty goes to Num, Num goes to qwerty, upper goes to
		// lower, and lower goes to upper. The second if is not chained to the first, but the first
		// pair only sets the Num or qwerty tags, so at most one block runs per tap.
		if (v == mBChange) {
			mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			// The symbol layouts keep the current row counts, which the ?123 branch below sets to
			// 10, 9 and 7. row_third is hidden, so three rows fill the four-row key height.
			if (mBChange.getTag().equals(qwerty)) {
				row_third.setVisibility(View.GONE);
				set_KeyHeight(4);
				First_row(this.num_firstrow, this.qwerty_first_line);
				Second_row(this.num_secondrow, this.qwerty_Second_line);
				Forth_row(this.num_forthrow, this.qwerty_Third_line);
				mNum.setText("ABC");
				mNum.setTag("ABC");
				mBChange.setTag(Num);
				mBChange.setText("12#");

				mBChange.setGravity(Gravity.CENTER);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);

			}

			else if (mBChange.getTag().equals(Num)) {
				row_third.setVisibility(View.GONE);
				set_KeyHeight(4);
				First_row(this.num_firstrow, this.numeric_first_line);
				Second_row(this.num_secondrow, this.numeric_Second_line);
				Forth_row(this.num_forthrow, this.numeric_Third_line);
				mNum.setText("ABC");
				mNum.setTag("ABC");
				mBChange.setTag(qwerty);
				mBChange.setText("=/<");

				mBChange.setGravity(Gravity.CENTER);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);

			}
			// Tag mUpper loads the Capital arrays with the shift-off icon and sets mLower. A later
			// tap then loads the Small arrays with shift-on and sets mUpper again. Row counts stay
			// unchanged.
			if (mBChange.getTag().equals(mUpper)) {
				mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
				First_row(this.num_firstrow, this.Capital_First_Line);
				Second_row(this.num_secondrow, this.Capital_Second_Line);
				if (total_lines == 5)
					Third_row(this.num_thirdrow, this.Capital_Third_Line);
				Forth_row(this.num_forthrow, this.Capital_Forth_Line);
				mNum.setText("?123");
				mBChange.setTag(mLower);
				mNum.setTag("num");

			} else if (mBChange.getTag().equals(mLower)) {
				mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_on, 0, 0);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
				First_row(this.num_firstrow, this.Small_First_Line);
				Second_row(this.num_secondrow, this.Small_Second_Line);
				if (total_lines == 5)
					Third_row(this.num_thirdrow, this.Small_Third_Line);
				Forth_row(this.num_forthrow, this.Small_Forth_Line);

				mBChange.setTag(mUpper);

				mNum.setText("?123");
				mNum.setTag("num");

			}
		}

		else if (v == mBdone || v == mBack || v == mBChange || v == mNum) {

			if (v == mBdone) {
				// Done adds a space and a line break at the end of the text rather than closing
				// the editor.
				edText.append(" \n");

			} else if (v == mNum) {

				// The tag is read once, so after the "num" block sets "ABC", the next if still
				// sees the old value and at most one block runs per tap. Any other tag value
				// leaves the keys as they are.
				String nTag = (String) mNum.getTag();

				if (nTag.equals("num")) {
					row_third.setVisibility(View.GONE);

					mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);

					// Numeric mode shows three rows at the four-row key height.
					set_KeyHeight(4);
					// These counts fit the numeric arrays: the first line has 10, the third has 7,
					// and only the first 9 of the second line's 10 are shown. The same counts fit
					// the qwerty arrays, which have 10, 9 and 7 entries.
					num_firstrow = 10;
					num_secondrow = 9;

					num_forthrow = 7;
					First_row(this.num_firstrow, this.numeric_first_line);
					Second_row(this.num_secondrow, this.numeric_Second_line);
					Forth_row(num_forthrow, this.numeric_Third_line);
					mNum.setText("ABC");
					mNum.setGravity(Gravity.CENTER);
					mNum.setTag("ABC");
					mBChange.setTag(qwerty);
					mBChange.setText("=/<");

					mBChange.setGravity(Gravity.CENTER);
					// In this mode the change key carries only a text label: no icon and no top
					// padding.
					mBChange.setPadding(0, 0, 0, 0);

				}
				if (nTag.equals("ABC")) {

					// Returning to letters shows row_third only for five-row layouts. It reloads
					// the counts from resources because the numeric branch overwrote them.
					if (total_lines == 5) {
						row_third.setVisibility(View.VISIBLE);
						set_KeyHeight(5);
					} else {
						set_KeyHeight(4);
					}
					mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
					mBChange.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);

					num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
					num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
					num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
					num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
					First_row(this.num_firstrow, this.Capital_First_Line);
					Second_row(this.num_secondrow, this.Capital_Second_Line);
					if (total_lines == 5)
						Third_row(this.num_thirdrow, this.Capital_Third_Line);
					Forth_row(this.num_forthrow, this.Capital_Forth_Line);
					// The Capital arrays are now shown, so the tag becomes mLower and the next
					// shift tap loads the Small arrays.
					mBChange.setTag(mLower);
					mBChange.setText("");
					mNum.setText("?123");
					mNum.setGravity(Gravity.CENTER);
					mNum.setTag("num");

				}

			}

		}
	}

}
