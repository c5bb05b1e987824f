/*
 * Runs a text editor screen that hides the system keyboard and uses on-screen key rows it builds
 * at runtime. onCreate loads the "stringtext" extra into edText and sizes keys from the display
 * height. It then fills the rows with capital letters, and each key click appends its label to the
 * end of the text. The change and number buttons rebuild the rows from other label arrays, and
 * their tags record which layout a later press switches to. Cancel finishes with RESULT_CANCELED.
 * Done returns the text and its longest line in the result intent and also stores the text in
 * static fields of UtilSupport.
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

public class EditEnglishTextActivity extends Activity implements OnClickListener, OnFocusChangeListener, OnTouchListener   {

	/**
	 * The row counts start from string resources and are overwritten when the number button
	 * switches layouts. i is one loop counter shared by every row builder, so row builders must
	 * not call each other while a loop runs.
	 */
	int i, Key_Height, height, width, num_firstrow, num_secondrow, num_thirdrow, num_forthrow, 
	Forth_row_key_width,total_lines;

	private ImageButton btncancel;

	/**
	 * Each row builder overwrites this, so it refers only to the last key inflated.
	 */
	Button btn;
	Typeface localTypeface;
	LinearLayout row_first,row_second,row_third,row_forth;
	private RelativeLayout mLayout;
	LinearLayout mKLayout;

	private GestureDetector gestureScanner;
	LayoutInflater inflater;

	LinearLayout main;

	/**
	 * Label arrays for the key rows. A row builder reads entries 0 to count-1, so each row count
	 * must stay at or below the length of the array it is given.
	 */
	private String[] Capital_First_Line = new String[] { "Q", "W", "E", "R", "T", "Y", "U", "I", "O",
			"P", "{", "}" };
	private String[] Capital_Forth_Line = new String[] { "Z", "X", "C", "V", "B", "N", "M", ",", ".", "/" };
	private String[] Capital_Second_Line = new String[] { "A", "S", "D", "F", "G", "H", "J", "K", "L", ";",
			"'", "|" };
	/**
	 * Every entry is a space, so each key in the optional third row appends one space.
	 */
	private String[] Capital_Third_Line = new String[] {" "," "," "," "," "," "," "," "," "," "," "," "};
	private String[] Small_First_Line = new String[] { "q", "w", "e", "r", "t", "y", "u", "i", "o", "p",
			"[", "]" };
	private String[] Small_Forth_Line = new String[] { "z", "x", "c", "v", "b", "n", "m", ",", ".", "?" };
	private String[] Small_Second_Line = new String[] { "a", "s", "d", "f", "g", "h", "j", "k", "l", ":",
			"'", "\\" };
	private String[] Small_Third_Line = new String[] {" "," "," "," "," "," "," "," "," "," "," "," "};
	private String[] numeric_Second_line = new String[] { "!", "@", "#", "$", "%", "&", "*", "?", "/", "=" };
	private String[] numeric_Third_line = new String[] { "_", "\"", "'", "(", ")", "-", "+" };
	private String[] numeric_first_line = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" };
	
	/**
	 * Tag values compared with mBChange.getTag() in onClick to pick the layout the change button
	 * builds next.
	 */
	private String qwerty = "QWERTY";
	
	private String[] qwerty_Second_line = new String[] { "©", "£", "€", "^", "®", "¥", "+", "[", "]" };
	private String[] qwerty_Third_line = new String[] { "¡", "<", ">", "¢", "|", "\\", "¿" };
	private String[] qwerty_first_line = new String[] { "~", "±", "×", "÷", "•", "°", "`", "´", "{","}" };
	private String Num = "numeric";

	Point p;
	EditText edText;

	/**
	 * Becomes true when edText gains focus and is never set back to false here. isBack ignores
	 * presses until then.
	 */
	private boolean isEdit = false;
	private boolean isEdit1 = false;
	private String mLower = "lower";

	private String mUpper = "upper";
	int mWindowY;
	private boolean frmService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infotech_activity_edittext);
		// Sets the window's starting soft-input mode; onFocusChange and hideDefaultKeyboard later
		// switch it to hidden.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		String stringtext = getIntent().getStringExtra("stringtext");
		edText = (EditText) findViewById(R.id.ed_text_new);
		btncancel = (ImageButton) findViewById(R.id.ib_cancel);
		btncancel.setOnClickListener(onclickCancel);

		btndone = (ImageButton) findViewById(R.id.ib_done);
		btndone.setOnClickListener(onclickDone);

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		localTypeface = Typeface.createFromAsset(getAssets(), "font/font3.ttf");
		row_first = (LinearLayout) findViewById(R.id.row1);
		row_second = (LinearLayout) findViewById(R.id.row2);
		row_third = (LinearLayout) findViewById(R.id.row3);
		row_forth = (LinearLayout) findViewById(R.id.row4);
		// parseInt throws NumberFormatException if any of these resources is not a plain integer,
		// which ends onCreate.
		num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
		num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
		num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
		num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
		total_lines = Integer.parseInt(getResources().getString(R.string.Total_row));
		Forth_row_key_width = (int) getResources().getDimension(R.dimen.forth_row_key_width);

		mLayout = (RelativeLayout) findViewById(R.id.xK1);
		mKLayout = (LinearLayout) findViewById(R.id.xKeyBoard);

		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		// Must run after width and height are read, because it divides the screen height.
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
		
		Typeface custom_font = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "font/font5.ttf");
       
         
        // Applying font
        edText.setFocusable(true);
		edText.setCursorVisible(true);
  	  edText.setTypeface(custom_font);
  	  
  	  edText.setText(stringtext);
  	 
  	edText.setHorizontallyScrolling(true);
  	edText.setHorizontalScrollBarEnabled(true);
		// Puts the cursor after the last character so the first key press continues the text.
		edText.setSelection(edText.getText().length());
		
		edText.setOnFocusChangeListener(this);
		 edText.setOnClickListener(this);
		
		// The key area takes a third of the screen height, which is the same base set_KeyHeight
		// divides among the rows.
		main.getLayoutParams().height = height / 3;
		
				// Builds the capital layout. Any exception is dropped silently, which can leave
				// rows partly filled.
				try {
							
							First_row(num_firstrow, Capital_First_Line);
							Second_row(num_secondrow, Capital_Second_Line);
							if(total_lines == 5){
								row_third.setVisibility(View.VISIBLE);
								Third_row(num_thirdrow, Capital_Third_Line);
							}
							Forth_row(num_forthrow, Capital_Forth_Line);
					
				} catch (Exception e) {
					
				}		
		

		// mBSpace, mdot and mcomma are given anonymous listeners further down. A View keeps one
		// click listener, so those later calls replace these.
		mBSpace.setOnClickListener(this);
		mBdone.setOnClickListener(this);
		mBChange.setOnClickListener(this);
		mNum.setOnClickListener(this);
		mdot.setOnClickListener(this);
		mcomma.setOnClickListener(this);
		mBSpace.setOnClickListener(this);
		
		
		// The back key takes touches through RepeatButtonListener, which is given a click listener
		// that forwards to isBack.
		mBack.setOnTouchListener(new RepeatButtonListener(400, 100, new OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
                isBack(arg0);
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
 			public void onClick(View arg0) {
 				
 				edText.append(".");
 			}
 		});
		mcomma.setOnClickListener(new OnClickListener() {
 			
 			@Override
 			public void onClick(View arg0) {
 				
 				edText.append(",");
 			}
 		});
		
		enableKeyboard();

	}

	/**
	 * Returns the longest line of edText, which it reads directly rather than from view1. Ties
	 * keep the earlier line, because only a strictly longer line replaces it. For example,
	 * "ab\ncde\nfg" gives "cde". Empty text gives "".
	 */
	public String getLines(TextView view1) {
		String[] lines = edText.getText().toString().split("\n");
		int maxlength=0;
		String rectString = "";
		for (String line : lines) {
			if (line.length() > maxlength) {
				maxlength = line.length();
				rectString = line;
			}
		}
		return rectString;
	}

	/**
	 * Both branches use the same formula. With a 1920 px tall screen, 640 px is shared out: 160 px
	 * per key with 4 rows and 128 px with 5 rows. The change and back buttons are resized to
	 * match.
	 */
	public void set_KeyHeight(int total_lines) {
		Key_Height = 0;

		mBChange = (Button) findViewById(R.id.xChange);

		mBack = (Button) findViewById(R.id.xBack);
		
		if(total_lines == 4){
			Key_Height = (height / 3 )/total_lines;
 		}else{
			Key_Height = (height / 3 )/total_lines;
 		}
		
		mBChange.getLayoutParams().height = Key_Height;

		mBack.getLayoutParams().height = Key_Height;

	}

	public void First_row(int num_firstrow, final String[] labels) {
		// Clears the old keys first so that rebuilding a row replaces it instead of adding to it.
		row_first.removeAllViews();
		for (i = 0; i < num_firstrow; i++) {

			row1(i, labels);

			Log.e("Character:" + i, labels[i]);
		}

	}

	private void row1(final int i, final String[] mString) {

		// Inflates with a null parent, then sets width and height on the layout params from the
		// inflated layout.
		View rootView = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) rootView.findViewById(R.id.button_view);
		btn.setText(mString[i]);
		btn.setTypeface(localTypeface);

		// The row shares the full screen width equally, so with 1080 px and 10 keys each key is
		// 108 px wide.
		btn.getLayoutParams().width = width / num_firstrow;
		btn.getLayoutParams().height = Key_Height;

		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// If any text is selected, the whole text is cleared, not only the selection, and
				// then the label is appended.
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(i, mString);
			}
		});

		row_first.addView(rootView);
	}

	/**
	 * Appends at the end of the text whatever the cursor position, and skips null labels.
	 */
	public void addText(int i, String[] mString) {
		String c = mString[i];
		if (c != null) {
			edText.append(c);
		}
	}

	public void Second_row(int num_secondrow, final String[] labels) {
		row_second.removeAllViews();
		for (i = 0; i < num_secondrow; i++) {
			row2(i, labels);
		}
	}

	private void row2(final int i, final String[] mString) {
		View rootView = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) rootView.findViewById(R.id.button_view);
		btn.setTypeface(localTypeface);
		btn.setText(mString[i]);
		btn.getLayoutParams().width = width / num_secondrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(i, mString);
			}
		});
		row_second.addView(rootView);
	}

	public void Third_row(int num_thirdrow, final String[] labels) {
		row_third.removeAllViews();
		for (i = 0; i < num_thirdrow; i++) {
			row3(i, labels);
		}
	}

	private void row3(final int i, final String[] mString) {

		View rootView = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) rootView.findViewById(R.id.button_view);
		btn.setText(mString[i]);
		btn.setTypeface(localTypeface);
		btn.getLayoutParams().width = width / num_thirdrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(i, mString);
			}
		});
		row_third.addView(rootView);

	}

	public void Forth_row(int num_forthrow, final String[] labels) {
		row_forth.removeAllViews();
		// The fourth-row keys share the screen width minus Forth_row_key_width. For example, 1080
		// px minus 180 px over 10 keys gives 90 px each.
		int laywidth = width - Forth_row_key_width;
		for (i = 0; i < num_forthrow; i++) {
			row4(i, labels, laywidth);
		}
	}

	private void row4(final int i, final String[] mString, int laywidth) {
		View rootView = inflater.inflate(R.layout.infotech_btnview, null);
		btn = (Button) rootView.findViewById(R.id.button_view);
		btn.setText(mString[i]);
		btn.setTypeface(localTypeface);
		btn.getLayoutParams().width = laywidth / num_forthrow;
		btn.getLayoutParams().height = Key_Height;
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
					edText.getText().clear();
				}
				addText(i, mString);
			}
		});
		row_forth.addView(rootView);
	}
	
	/**
	 * Deletes the character before the cursor and puts the cursor where it was. For text "abc"
	 * with the cursor at 3, index 2 is removed, leaving "ab" with the cursor at 2. At position 0
	 * nothing changes. A non-empty selection first clears the whole text.
	 */
	private void isBack(View v) {
		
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
	


	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v == edText) {
			if (hasFocus) {
				isEdit = true;
				
				// Hides the system keyboard once the field has focus, so input comes only from the
				// built key rows.
				getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Tapping the field hides the system keyboard and shows the built one again. hideKeyboard
		// also clears focus, but isEdit stays true.
		if (v == edText) {
			 hideDefaultKeyboard() ;
			 hideKeyboard(edText);
			 enableKeyboard();
			 
		}

	// The change button's tag drives a cycle. "lower" builds small letters and sets "upper";
	// "upper" builds capitals and sets "lower". qwerty and Num flip between the symbol and number
	// layouts.
	if (v == mBChange) {
			
			mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

			// The symbol layout reuses the current row counts, which the number button set to 10,
			// 9 and 7.
			if (mBChange.getTag().equals(qwerty)) {
				row_third.setVisibility(View.GONE);
				set_KeyHeight(4);				
				First_row( num_firstrow, qwerty_first_line);
				Second_row( num_secondrow, qwerty_Second_line);
				Forth_row(num_forthrow, qwerty_Third_line);

				mNum.setText("ABC");
				mNum.setTag("ABC");

				mBChange.setTag(Num);
				mBChange.setText("12#");
				mBChange.setGravity(Gravity.CENTER);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(),16), 0, 0);
			} else if (mBChange.getTag().equals(Num)) {
				row_third.setVisibility(View.GONE);
				set_KeyHeight(4);
				First_row( num_firstrow, numeric_first_line);
				Second_row( num_secondrow, numeric_Second_line);
				Forth_row( num_forthrow, numeric_Third_line);

				mNum.setText("ABC");
				mNum.setTag("ABC");

				mBChange.setTag(qwerty);
				mBChange.setText("=/<");
				mBChange.setGravity(Gravity.CENTER);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(),16), 0, 0);
			}
			// This check comes after the mode branches. Those set the tag to Num or qwerty, so it
			// only runs when the tag was already upper or lower.
			if (mBChange.getTag().equals(mUpper)) {
				mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(),16), 0, 0);
				First_row( num_firstrow, Capital_First_Line);
				Second_row( num_secondrow, Capital_Second_Line);
				if(total_lines == 5){
					Third_row( num_thirdrow, Capital_Third_Line);
				}
				Forth_row( num_forthrow, Capital_Forth_Line);

				mBChange.setTag(mLower);
				mNum.setText("?123");
				mNum.setTag("num");

			} else if (mBChange.getTag().equals(mLower)) {
				// The shift drawable is set, and the tag becomes upper, so the next press restores
				// capitals.
				mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_on, 0, 0);
				mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(),16), 0, 0);
				First_row( num_firstrow, Small_First_Line);
				Second_row( num_secondrow, Small_Second_Line);
				if(total_lines == 5){
					Third_row( num_thirdrow, Small_Third_Line);
				}
				Forth_row( num_forthrow, Small_Forth_Line);

				mBChange.setTag(mUpper);
				mNum.setText("?123");
				mNum.setTag("num");

			}

		} else if (v == mBdone || v == mBack || v == mBChange || v == mNum) {
			if (v == mBdone) {
				
					// Done adds a space and a newline, starting a new line of text.
					edText.append(" \n");
				

			} else if (v == mNum) {
				

				String nTag = (String) mNum.getTag();

				// Switches to digits with fixed counts 10, 9 and 7 and hides the third row.
				// numeric_Second_line has ten entries, so only its first nine become keys.
				if (nTag.equals("num")) {
					row_third.setVisibility(View.GONE);
					mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					set_KeyHeight(4);
					num_firstrow = 10;
					num_secondrow = 9;
					num_forthrow = 7;
					First_row( num_firstrow,numeric_first_line);
					Second_row( num_secondrow, numeric_Second_line);
					Forth_row( num_forthrow, numeric_Third_line);

					mNum.setText("ABC");
					mNum.setGravity(Gravity.CENTER);
					mNum.setTag("ABC");

					mBChange.setTag(qwerty);
					mBChange.setText("=/<");
					mBChange.setGravity(Gravity.CENTER);
					mBChange.setPadding(0, 0, 0, 0);
				}

				// Restores the letter layout: reads the row counts back from resources and shows
				// the third row only when the layout has five rows.
				if (nTag.equals("ABC")) {
					
					if(total_lines == 5){
						row_third.setVisibility(View.VISIBLE);
						set_KeyHeight(5);
					}else{
						set_KeyHeight(4);
					}
					mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
					mBChange.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F) ,0, 0);
					mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16.0F), 0, 0);
					num_firstrow = Integer.parseInt(getResources().getString(
							R.string.First_row_element));
					num_secondrow = Integer.parseInt(getResources().getString(
							R.string.Second_row_element));
					num_thirdrow = Integer.parseInt(getResources().getString(
							R.string.Third_row_element));
					num_forthrow = Integer.parseInt(getResources().getString(
							R.string.Forth_row_element));

					First_row( num_firstrow, Capital_First_Line);
					Second_row( num_secondrow, Capital_Second_Line);
					if(total_lines == 5){
						Third_row( num_thirdrow, Capital_Third_Line);
					}
					Forth_row( num_forthrow, Capital_Forth_Line);

					// Tag "lower" makes the next change press build the small-letter layout.
					mBChange.setTag("lower");
					mBChange.setText("");
					mNum.setText("?123");
					mNum.setGravity(Gravity.CENTER);
					mNum.setTag("num");
				}

			}  

		} 
	}

	private void enableKeyboard() {
		mLayout.setVisibility(View.VISIBLE);
		mKLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears focus and asks InputMethodManager to hide the soft keyboard for this window. Any
	 * exception is swallowed.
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

	/**
	 * Forces the window's soft-input state to hidden.
	 */
	private void hideDefaultKeyboard() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	private Button mBSpace, mBack, mBdone, mBChange, mNum, mdot, mcomma;
	int mPreviewOffset = 0, mPopupPreviewOffsetY, mPopupPreviewOffsetX;
	int[] mOffsetInWindow = null;
	private ClipboardManager myClipboard;
	private ClipData myClip;
	PopupWindow popup;
	private ActionMode mActionMode;
	CountDownTimer mTimer ;
	private ImageButton btndone;
	/**
	 * Closes without returning any text.
	 */
	View.OnClickListener onclickCancel = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			EditEnglishTextActivity.this.setResult(RESULT_CANCELED);
			EditEnglishTextActivity.this.finish();
		}
	};
	
	View.OnClickListener onclickDone = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			 
			
			// tview only fills getLines' unused parameter; the longest line still comes from
			// edText.
			TextView tview = new TextView(EditEnglishTextActivity.this);
			tview.setText(edText.getText());
			String rectstring =getLines(tview);
			Intent intent = new Intent();
			UtilSupport.txt_fromtexteditor = edText.getText().toString();
			UtilSupport.quots= edText.getText().toString();
			// The Editable is stored as a CharSequence extra under the same key onCreate reads,
			// and rectstring holds the longest line.
			intent.putExtra("stringtext", edText.getText());
			intent.putExtra("rectstring", rectstring);
			
			setResult(RESULT_OK,intent);
			EditEnglishTextActivity.this.finish();
			
		}
	};

	/**
	 * Returning false leaves the touch event unconsumed, so other handlers still receive it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
