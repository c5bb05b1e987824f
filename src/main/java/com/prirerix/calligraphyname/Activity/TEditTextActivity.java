/*
 * Shows an editor screen for a line of text with an on-screen keyboard built in code, and hands
 * the edited text back to the calling activity. onCreate reads the starting text from the
 * "stringtext" extra and sizes the keys from the screen metrics and from row counts held in
 * resources. It then fills the key rows from the label arrays. Each key tap appends its label to
 * the EditText. The mode key and the number key swap in other label arrays, and the tags on those
 * two buttons hold the current mode between clicks. Done returns the text and its longest line,
 * and cancel returns RESULT_CANCELED.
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
 * The activity is itself the click and focus listener for the EditText and most keys, so onClick
 * tells them apart by comparing the view with the stored fields.
 */
public class TEditTextActivity extends Activity implements OnClickListener, OnFocusChangeListener, OnTouchListener {

    private ClipboardManager myClipboard;

    /**
     * i is a shared loop counter used by every row builder, and Key_Height is the pixel height
     * given to each key when its row is built. The num_* fields are how many keys each row gets,
     * and width and height are the screen size in pixels.
     */
    int i, height, Key_Height, width, num_firstrow, num_secondrow, num_thirdrow, num_forthrow, Forth_row_key_width;
    /**
     * A value of 5 shows the third key row, and any other value keeps it hidden.
     */
    int total_lines;

    private Button mBSpace, mBack, mBChange, mBdone, mNum, mdot, mcomma;
    LinearLayout mKLayout, main;
    private RelativeLayout mLayout;

    private boolean frmService;

    private ActionMode mActionMode;
    Typeface localTypeface;
    Button btn;
    EditText edText;
    PopupWindow popup;
    private ImageButton btncancel, btndone;
    LayoutInflater inflater;

    LinearLayout row_first, row_second, row_third, row_forth;

    int mWindowY;
    private GestureDetector gestureScanner;

    private ClipData myClip;

    //Language array
    private String[] Capital_First_Line = {"ૌ", "ૈ", "ા", "ી", "ૂ", "બ", "હ", "ગ", "દ", "જ", "ડ", "઼"};
    /**
     * Index n of each array becomes the label of the nth key in its row, so a row builder needs at
     * least as many entries as its row count. The Capital_* arrays are used while the mode tag
     * reads "lower", and the Small_* arrays while it reads "upper".
     */
    private String[] Capital_Forth_Line = {"ે", "ં", "મ", "ન", "વ", "લ", "સ", "ૉ", "ૂ", "ય"};
    private String[] Capital_Second_Line = {"ૉ", "ે", "્", "િ", "ુ", "પ", "ર", "ક", "ત", "ચ", "ટ", "ૉ"};
    private String[] Capital_Third_Line = {" ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " "};

    private String[] Small_First_Line = {"ઔ", "એ", "આ", "ઈ", "ઊ", "ભ", "ઙ", "ઘ", "ધ", "ઝ", "ઢ", "ઞ"};
    private String[] Small_Forth_Line = {"એ", "ઁ", "ણ", "ષ", "ઠ", "ળ", "શ", "ષ", ".", "\u095f"};
    private String[] Small_Second_Line = {"ઓ", "એ", "અ", "ઇ", "ઉ", "ફ", "ખ", "થ", "છ", "ઠ", "ઓ"};
    private String[] Small_Third_Line = {" ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " "};

    /**
     * Labels for number mode, which sets its row counts to 10, 9 and 7 to fit these arrays.
     */
    private String[] numeric_Second_line = {"!", "@", "#", "$", "%", "&", "*", "?", "/", "="};
    private String[] numeric_Third_line = {"_", "\"", "'", "(", ")", "-", "+"};
    private String[] numeric_first_line = {"૧", "૨", "૩", "૪", "૫", "૬", "૭", "૮", "૯", "૦"};

    /**
     * Tag value that the mode key compares against to enter the symbol layout built from the
     * qwerty_* arrays.
     */
    private String qwerty = "QWERTY";
    private String[] qwerty_Second_line = {"©", "£", "€", "^", "®", "¥", "+", "[", "]"};
    private String[] qwerty_Third_line = {"¡", "<", ">", "¢", "|", "\\", "¿"};
    private String[] qwerty_first_line = {"~", "±", "×", "÷", "•", "°", "`", "´", "{", "}"};

    /**
     * Tag value that sends the mode key back to the number layout.
     */
    private String Num = "numeric";

    /**
     * Set to true when the EditText gains focus, and never reset here. Backspace does nothing
     * until it is true.
     */
    private boolean isEdit = false;
    private boolean isEdit1 = false;
    /**
     * Tag value that makes the next mode-key tap show the Capital_* arrays, and the tap then sets
     * the tag to "upper".
     */
    private String mLower = "lower";


    /**
     * Tag value that makes the next mode-key tap show the Small_* arrays, and the tap then sets
     * the tag to "lower".
     */
    private String mUpper = "upper";


    Point p;
    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;

    CountDownTimer mTimer;
    int[] mOffsetInWindow = null;
    int mPreviewOffset = 0;


    /**
     * The order matters: the screen height must be read before set_KeyHeight, and set_KeyHeight
     * must run before the rows are built, because each key copies Key_Height when it is inflated.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infotech_activity_edittext);
        // Asks for a visible soft input and a window that resizes around it. Focus and click
        // handling later switch the system keyboard to hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        String stringtext = getIntent().getStringExtra("stringtext");

        edText = (EditText) findViewById(R.id.ed_text_new);
        btncancel = (ImageButton) findViewById(R.id.ib_cancel);
        btncancel.setOnClickListener(onclickCancel);

        btndone = (ImageButton) findViewById(R.id.ib_done);
        btndone.setOnClickListener(onclickDone);

        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        localTypeface = Typeface.createFromAsset(getAssets(), "font/font3.ttf");

        row_first = (LinearLayout) findViewById(R.id.row1);
        row_second = (LinearLayout) findViewById(R.id.row2);
        row_third = (LinearLayout) findViewById(R.id.row3);
        row_forth = (LinearLayout) findViewById(R.id.row4);


        // These counts come from string resources. Integer.parseInt throws on a value that is not
        // a number, and these calls sit outside the try block below.
        num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
        num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
        num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
        num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
        total_lines = Integer.parseInt(getResources().getString(R.string.Total_row));
        // Pixel width kept back from the fourth row for its fixed keys. Forth_row subtracts it
        // before dividing the rest among the letter keys.
        Forth_row_key_width = (int) getResources().getDimension(R.dimen.forth_row_key_width);
        mLayout = (RelativeLayout) findViewById(R.id.xK1);
        mKLayout = (LinearLayout) findViewById(R.id.xKeyBoard);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;


        // With a 1920-pixel screen and 5 lines, each key is 1920 / 3 / 5 = 128 pixels high.
        set_KeyHeight(total_lines);


        this.main = (LinearLayout) findViewById(R.id.main_lay);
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
        edText.setText(stringtext);
        edText.setHorizontallyScrolling(true);
        edText.setHorizontalScrollBarEnabled(true);
        // Places the cursor after the starting text, so appended characters follow it.
        edText.setSelection(edText.getText().length());

        edText.setOnFocusChangeListener(this);
        edText.setOnClickListener(this);
        // The keyboard panel takes one third of the screen height, the same third that
        // set_KeyHeight divides among the rows.
        main.getLayoutParams().height = height / 3;

        // Any exception while building the rows is swallowed, so rows built before the failure
        // stay on screen and onCreate carries on.
        try {

            First_row(num_firstrow, Capital_First_Line);
            Second_row(num_secondrow, Capital_Second_Line);

            // The third row is shown only for the 5-line layout, so in the 4-line layout
            // Capital_Third_Line is never drawn.
            if (total_lines == 5) {
                row_third.setVisibility(View.VISIBLE);
                Third_row(num_thirdrow, Capital_Third_Line);
            }

            Forth_row(num_forthrow, Capital_Forth_Line);

        } catch (Exception ae) {
        }

        // A View keeps a single click listener, so the anonymous listeners set below for space,
        // dot and comma replace these for those three buttons.
        mBSpace.setOnClickListener(this);
        mBdone.setOnClickListener(this);
        mBChange.setOnClickListener(this);
        mNum.setOnClickListener(this);
        mdot.setOnClickListener(this);
        mcomma.setOnClickListener(this);

        mBSpace.setOnClickListener(this);


        // Backspace is wired only through RepeatButtonListener, with the click callback running
        // isBack. It has no click listener on the activity.
        mBack.setOnTouchListener(new RepeatButtonListener(400, 100,
                new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        isBack(arg0);
                    }

                }));


        mBSpace.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edText.append(" ");
            }
        });

        mdot.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edText.append(".");
            }
        });


        mcomma.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edText.append(",");
            }
        });

        // Shows the custom keyboard panels.
        enableKeyboard();

    }


    /**
     * Finds the longest line of the EditText by splitting on newlines. The tv argument is not
     * read. For "ab\ncde\nfg" the result is "cde". On a tie the earlier line wins, and empty text
     * gives "".
     */
    public String getLines(TextView tv) {
        String[] lines = edText.getText().toString().split("\n");
        String ret = "";
        int max = 0;

        for (String line : lines) {
            if (line.length() > max) {
                max = line.length();
                ret = line;
            }
        }
        return ret;
    }

    /**
     * Divides one third of the screen height evenly by the line count, and both branches use the
     * same formula. It looks up the mode and back buttons again so their heights follow the new
     * value. Rows built before this call keep their old height until they are rebuilt.
     */
    public void set_KeyHeight(int total_lines) {
        Key_Height = 0;
        this.mBChange = (Button) findViewById(R.id.xChange);
        this.mBack = (Button) findViewById(R.id.xBack);

        if (total_lines == 4) {
            Key_Height = (((height / 3) / total_lines));
        } else {
            Key_Height = (((height / 3) / total_lines));
        }
        mBChange.getLayoutParams().height = Key_Height;
        mBack.getLayoutParams().height = Key_Height;
    }


    /**
     * removeAllViews clears the row first, so a rebuild replaces the keys instead of adding more.
     * Each label is also written to the error log.
     */
    public void First_row(int num, String arr[]) {
        row_first.removeAllViews();
        for (i = 0; i < num; i++) {
            row1(i, arr);
            Log.e("Character:" + i, arr[i]);
        }
    }


    /**
     * position and arr are captured by the listener, so each key appends the label it was built
     * with, even after the arrays used by the row change.
     */
    private void row1(final int position, final String arr[]) {

        View v = inflater.inflate(R.layout.infotech_btnview, null);
        btn = (Button) v.findViewById(R.id.button_view);
        btn.setText(arr[position]);
        btn.setTypeface(localTypeface);
        // Splits the full screen width evenly, for example 1080 / 12 = 90 pixels per key.
        btn.getLayoutParams().width = width / num_firstrow;
        btn.getLayoutParams().height = Key_Height;

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any non-empty selection clears the whole text, not just the selected part,
                // before the label is added.
                if ((edText.getSelectionEnd() - edText.getSelectionStart()) > 0) {
                    edText.getText().clear();
                }
                addText(position, arr);
            }
        });

        row_first.addView(v);
    }

    /**
     * append always adds to the end of the text, whatever the cursor position. A null entry in the
     * array adds nothing.
     */
    public void addText(int p, String[] arr) {

        String b = arr[p];

        if (b != null) {
            edText.append(b);
        }
    }


    /**
     * Rebuilds the second row in the same way as First_row, without logging.
     */
    public void Second_row(int num, String arr[]) {
        row_second.removeAllViews();
        for (i = 0; i < num; i++) {
            row2(i, arr);
        }
    }


    /**
     * Works like row1, but sizes keys by num_secondrow and adds them to the second row.
     */
    private void row2(final int position, final String arr[]) {

        View v = inflater.inflate(R.layout.infotech_btnview, null);
        btn = (Button) v.findViewById(R.id.button_view);
        btn.setTypeface(localTypeface);
        btn.setText(arr[position]);
        btn.getLayoutParams().width = width / num_secondrow;
        btn.getLayoutParams().height = Key_Height;

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((edText.getSelectionEnd() - edText.getSelectionStart()) > 0) {
                    edText.getText().clear();
                }

                addText(position, arr);
            }
        });


        row_second.addView(v);
    }

    /**
     * Rebuilds the third row. It is called only when that row is visible in the 5-line layout.
     */
    public void Third_row(int num, String arr[]) {
        row_third.removeAllViews();
        for (i = 0; i < num; i++) {
            row3(i, arr);
        }
    }


    /**
     * Works like row1, but sizes keys by num_thirdrow and adds them to the third row.
     */
    private void row3(final int position, final String arr[]) {

        View v = inflater.inflate(R.layout.infotech_btnview, null);
        btn = (Button) v.findViewById(R.id.button_view);
        btn.setText(arr[position]);
        btn.setTypeface(localTypeface);
        btn.getLayoutParams().width = width / num_thirdrow;
        btn.getLayoutParams().height = Key_Height;

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((edText.getSelectionEnd() - edText.getSelectionStart()) > 0) {
                    edText.getText().clear();
                }
                addText(position, arr);
            }
        });

        row_third.addView(v);
    }

    /**
     * For example, (1080 - 180) / 10 = 90 pixels per key, leaving 180 pixels for the fixed keys in
     * this row.
     */
    public void Forth_row(int num, String arr[]) {
        row_forth.removeAllViews();
        int laywidth = width - Forth_row_key_width;
        for (i = 0; i < num; i++) {
            row4(i, arr, laywidth);
        }
    }

    /**
     * The width parameter hides the screen-width field and holds the reduced row width passed in
     * by Forth_row.
     */
    private void row4(final int p, final String arr[], int width) {

        View v = inflater.inflate(R.layout.infotech_btnview, null);
        btn = (Button) v.findViewById(R.id.button_view);
        btn.setText(arr[p]);
        btn.setTypeface(localTypeface);
        btn.getLayoutParams().width = width / num_forthrow;
        btn.getLayoutParams().height = Key_Height;

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((edText.getSelectionEnd() - edText.getSelectionStart()) > 0) {
                    edText.getText().clear();
                }
                addText(p, arr);
            }
        });
        row_forth.addView(v);
    }

    /**
     * When there is a selection, the whole text is cleared first, so the cursor index drops to 0
     * and nothing more is deleted. Otherwise the text is rebuilt without the character before the
     * cursor. With "abc" and the cursor at 2, the text becomes "ac" and the cursor goes to 1.
     */
    private void isBack(View v) {

        if (isEdit) {
            if (edText.getSelectionEnd() - edText.getSelectionStart() > 0) {
                edText.getText().clear();
            }

            int index_remover_position = edText.getSelectionStart() - 1;
            StringBuilder text_builder = new StringBuilder(edText.getText().toString());

            if (index_remover_position >= 0) {
                text_builder.deleteCharAt(index_remover_position);
                edText.setText(text_builder.toString());
                edText.setSelection(index_remover_position);
            }
        }
    }


    /**
     * Gaining focus enables backspace and sets the system keyboard state to hidden, so only the
     * custom keys are used.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == edText) {
            if (hasFocus) {
                isEdit = true;


                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            }
        }
    }

    /**
     * A tap on the EditText hides the system keyboard and clears focus, then shows the custom
     * keyboard. The mode key branch and the done and number branch are exclusive, so the mode key
     * never reaches the second branch.
     */
    @Override
    public void onClick(View v) {

        if (v == edText) {
            hideDefaultKeyboard();
            hideKeyboard(edText);
            enableKeyboard();
        }

        // The tag on the mode key holds the layout state. The first check moves between symbols
        // and numbers, and the second check moves between the two letter sets.
        if (v == mBChange) {

            mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (mBChange.getTag().equals(qwerty)) {
                // GONE gives the row's space back, so the four rows rebuilt below fill the keyboard.
                row_third.setVisibility(View.GONE);

                // Four lines give each key a quarter of the keyboard height, for example 640 / 4 =
                // 160 pixels, and the rows are rebuilt afterwards so they pick up the new height.
                set_KeyHeight(4);

                // This reuses the counts set by the number key, 10, 9 and 7, which match the
                // qwerty_* arrays' sizes of 10, 9 and 7.
                First_row(num_firstrow, qwerty_first_line);
                Second_row(num_secondrow, qwerty_Second_line);
                Forth_row(num_forthrow, qwerty_Third_line);

                mNum.setText("ABC");
                mNum.setTag("ABC");
                mBChange.setTag("numeric");
                mBChange.setText("12#");
                mBChange.setGravity(Gravity.CENTER);
                mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);

            } else if (mBChange.getTag().equals(Num)) {

                row_third.setVisibility(View.GONE);

                set_KeyHeight(4);

                First_row(num_firstrow, numeric_first_line);
                Second_row(num_secondrow, numeric_Second_line);
                Forth_row(num_forthrow, numeric_Third_line);

                mNum.setText("ABC");
                mNum.setTag("ABC");
                mBChange.setTag("QWERTY");
                mBChange.setText("=/<");
                mBChange.setGravity(Gravity.CENTER);
                mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);

            }


            // This check reads the tag after the branch above has run. That branch only sets
            // "numeric" or "QWERTY", so a single tap never moves through two layouts.
            if (mBChange.getTag().equals(mUpper)) {
                mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
                mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
                First_row(num_firstrow, Capital_First_Line);
                Second_row(num_secondrow, Capital_Second_Line);
                if (total_lines == 5) {
                    Third_row(num_thirdrow, Capital_Third_Line);
                }
                Forth_row(num_forthrow, Capital_Forth_Line);
                mNum.setText("?123");
                mBChange.setTag("lower");
                mNum.setTag("num");
            } else if (mBChange.getTag().equals(mLower)) {

                mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_on, 0, 0);
                mBChange.setPadding(0, HindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
                First_row(num_firstrow, Small_First_Line);
                Second_row(num_secondrow, Small_Second_Line);
                if (total_lines == 5) {
                    Third_row(num_thirdrow, Small_Third_Line);
                }
                Forth_row(num_forthrow, Small_Forth_Line);
                mBChange.setTag("upper");

                mNum.setText("?123");
                mNum.setTag("num");

            }
        } else if (v == mBdone || v == mBack || v == mBChange || v == mNum) {

            {
                // Done appends a space and a newline to the text, not just a newline.
                if (v == mBdone) {
                    edText.append(" \n");
                } else if (v == mNum) {

                    // nTag is read once, before the "num" branch changes the tag to "ABC". Because
                    // of that, the "ABC" check below does not also run on the same tap.
                    String nTag = (String) mNum.getTag();


                    if (nTag.equals("num")) {
                        row_third.setVisibility(View.GONE);
                        mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16), 0, 0);
                        mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16), 0, 0);

                        set_KeyHeight(4);

                        // Fixed counts for number mode. The first row shows all 10 digits, the
                        // second row shows the first 9 of numeric_Second_line, and the fourth row
                        // shows numeric_Third_line's 7 entries.
                        num_firstrow = 10;
                        num_secondrow = 9;
                        num_forthrow = 7;

                        First_row(num_firstrow, numeric_first_line);
                        Second_row(num_secondrow, numeric_Second_line);
                        Forth_row(num_forthrow, numeric_Third_line);
                        mNum.setText("ABC");
                        mNum.setGravity(Gravity.CENTER);
                        mNum.setTag("ABC");
                        mBChange.setTag("QWERTY");
                        mBChange.setText("=/<");
                        mBChange.setGravity(Gravity.CENTER);
                        mBChange.setPadding(0, 0, 0, 0);
                    }

                    // Returns to the letter layout. It restores the row counts from resources,
                    // since number mode overwrote them, and brings back the third row for the
                    // 5-line layout.
                    if (nTag.equals("ABC")) {

                        if (total_lines == 5) {
                            row_third.setVisibility(View.VISIBLE);
                            set_KeyHeight(5);
                        } else {
                            set_KeyHeight(4);
                        }

                        mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
                        mBChange.setPadding(0,HindiUtils.pxFromDp(getApplicationContext(), 16) , 0, 0);
                        mBack.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16), 0, 0);
                        mBdone.setPadding(0, HindiUtils.pxFromDp(getApplicationContext(), 16), 0, 0);

                        num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
                        num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
                        num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
                        num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));

                        First_row(num_firstrow, Capital_First_Line);
                        Second_row(num_secondrow, Capital_Second_Line);

                        if (total_lines == 5) {
                            Third_row(num_thirdrow, Capital_Third_Line);
                        }

                        Forth_row(num_forthrow, Capital_Forth_Line);
                        mBChange.setTag("lower");
                        mBChange.setText("");
                        mNum.setText("?123");
                        mNum.setGravity(Gravity.CENTER);
                        mNum.setTag("num");
                    }
                }
            }
        }

    }


    /**
     * Leaves without returning any data.
     */
    OnClickListener onclickCancel = new OnClickListener() {
        public void onClick(View v) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };

    /**
     * Returns the text as an Editable extra along with its longest line. It also copies the plain
     * text into two static fields of UtilSupport, which other code can read after this activity
     * finishes.
     */
    OnClickListener onclickDone = new OnClickListener() {
        @Override
        public void onClick(View v) {

            TextView tv = new TextView(TEditTextActivity.this);
            tv.setText(edText.getText());
            String getwidth = getLines(tv);

            Intent returnIntent = new Intent();
            UtilSupport.txt_fromtexteditor = edText.getText().toString();
            UtilSupport.quots = edText.getText().toString();
            returnIntent.putExtra("stringtext", edText.getText());
            returnIntent.putExtra("rectstring", getwidth);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    };

    /**
     * Makes both keyboard containers visible. Nothing in this class hides them again.
     */
    private void enableKeyboard() {
        mLayout.setVisibility(View.VISIBLE);
        mKLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the view's focus before hiding the system keyboard for its window, and swallows any
     * exception from either step.
     */
    public static void hideKeyboard(View view) {
        try {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * The always-hidden state keeps the system keyboard from reappearing when focus returns.
     */
    private void hideDefaultKeyboard() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Returning false leaves every touch event unconsumed, so the view goes on with its normal
     * handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }


}
