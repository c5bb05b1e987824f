/*
 * Runs the name-art editor screen: a frame (flEditor) over a background image, into which the user
 * adds three kinds of movable text views and sticker images, then renders the frame to a saved
 * picture. Toolbar taps go through onClick, which shows one bottom panel and hides the rest, or
 * opens a colour picker, photo chooser or sticker picker. Pickers and text editor screens return
 * through onActivityResult, keyed by request code, and write either to the background or to the
 * last selected view of each text kind. Those selected views, together with selectedView, are the
 * state that the colour, font and text actions read. Saving first hides sticker controls and ends
 * text editing, then Image_save draws the frame to a bitmap, stores it and hands the stored path
 * to the next screen.
 */
package com.prirerix.calligraphyname.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prirerix.calligraphyname.Adapter.OverlayGradientListAdapter;
import com.prirerix.calligraphyname.Adapter.OverlayListAdapter;
import com.prirerix.calligraphyname.Adapter.OverlayTextureListAdapter;
import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Sticker.StickerImageView;
import com.prirerix.calligraphyname.Sticker.StickerListActivity;
import com.prirerix.calligraphyname.Text.ClipArt;
import com.prirerix.calligraphyname.Text.TextArt;
import com.prirerix.calligraphyname.Text.TextArt_English;
import com.prirerix.calligraphyname.Text.TextArt_Hindi;
import com.prirerix.calligraphyname.Utils.FontProvider;
import com.prirerix.calligraphyname.Utils.ThumbnailCallback;
import com.prirerix.calligraphyname.Utils.ThumbnailClickTexture;
import com.prirerix.calligraphyname.Utils.ThumbnailGradientCallback;
import com.prirerix.calligraphyname.Utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Filter;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the three thumbnail callbacks itself, so each overlay adapter is given this activity
 * as its listener, and a thumbnail tap arrives back here as onThumbnailClick,
 * onThumbnailClickGradient or onThumbnailClickTexture.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,ThumbnailCallback,ThumbnailGradientCallback,ThumbnailClickTexture {


    ImageView imageViewBack;
    ImageView imageViewSave;
    /**
     * Request codes for the three text editor screens. They differ from GALLERY (2), CAMERA (3)
     * and RE_STICKER (5), so onActivityResult can tell every returning result apart by its code
     * alone.
     */
    public static final int RESULT_FROM_EDIT_TEXT = 12;
    public static final int RESULT_FROM_EDIT_TEXT_Hindi = 13;
    public static final int RESULT_FROM_EDIT_TEXT_English = 14;
    FrameLayout flEditor;
    ImageView imgBackground;
    public TextArt tvGuj;
    public TextArt_Hindi tvhindi;
    public TextArt_English tvenglish;
    LinearLayout Add_txt_lin, Fontlin,TextcolorLL,galleryL;
    LinearLayout stickerlin,BgLin, GradiantLin, TexttureLin,BGColorLin;
    private static final int NONE = 0;
    /**
     * The last selected view of each text kind in this editor. The editor results and the colour
     * and font actions write to these views.
     */
    public TextArt selectviewguj = null;
    TextArt_Hindi selectviewhindi = null;
    TextArt_English selectviewenglish = null;
    ArrayList<Integer> vericalArray = new ArrayList<Integer>();

    /**
     * Id of the text view that was last added or tapped. Text views take their ids 1, 2, 3 and so
     * on from counter, so comparing this value with each remembered view's id decides which single
     * view a colour or font change reaches.
     */
    private int selectedView;
    private int stickerId;
    int view_id;
    private StickerImageView sticker;
    /**
     * Starts at 0 and is raised before each new text view is made, so the first text view gets id
     * 1 and every later one gets the next number.
     */
    private int counter;
    private Activity activity;
    private Bundle bundle;
    private static final int RE_STICKER = 5;
    private RecyclerView BGRecy;
    private int GALLERY = 2;
    private int CAMERA = 3;

    public LinearLayout add_txt_Guj, add_txt_Hindi, add_txt_Eng;
    RecyclerView font_list;
    LinearLayoutManager linearLayoutManager_font;
    FontsAdapter fontsAdapter;
    FontProvider fontProvider;
    String font_selection_position;

    /**
     * Thumbnail resource ids handed to the three overlay adapters. Each list is cleared and
     * refilled from its matching thumbnail array when it is bound.
     */
    private ArrayList<Integer> listItemOverlay = new ArrayList<>();
    private ArrayList<Integer> listItemOverlayGradient = new ArrayList<>();
    private ArrayList<Integer> listItemOverlayTexture = new ArrayList<>();

    //background image
    int[] images = {R.drawable.texture4, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
            R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
            R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16};


    /**
     * Thumbnails for the background list, index for index with images: a tap at position p shows
     * images[p], and slot 0 (none_btn) pairs with texture4, the default background. Both arrays
     * hold 17 entries. bindOverlayAdapter reads overlaySmall up to images.length, so this array
     * must never be shorter than images.
     */
    int[] overlaySmall = {R.drawable.none_btn,R.drawable.sbg1, R.drawable.sbg2,R.drawable.sbg3, R.drawable.sbg4,
            R.drawable.sbg5, R.drawable.sbg6, R.drawable.sbg7, R.drawable.sbg8, R.drawable.sbg9, R.drawable.sbg10,
            R.drawable.sbg11, R.drawable.sbg12, R.drawable.sbg13, R.drawable.sbg14, R.drawable.sbg15, R.drawable.sbg16};

    LinearLayout llBGList;
    LinearLayout llGradiantList;
    RecyclerView GradiantRecy;
    RecyclerView TextureRecy;

    LinearLayout llTextureList;

    /**
     * Full-size gradient backgrounds, paired index for index with overlaySmallgradiant; both
     * arrays hold 16 entries, and slot 0 again pairs the none thumbnail with texture4.
     */
    int[] imagesgradient = {R.drawable.texture4, R.drawable.gradent1, R.drawable.gradent2, R.drawable.gradent3, R.drawable.gradent4, R.drawable.gradent5, R.drawable.gradent6,
            R.drawable.gradent7, R.drawable.gradent8, R.drawable.gradent9, R.drawable.gradent10, R.drawable.gradent11, R.drawable.gradent12, R.drawable.gradent13, R.drawable.gradent14, R.drawable.gradent15};

    int[] overlaySmallgradiant = {R.drawable.none_btn,R.drawable.sgradent1, R.drawable.sgradent2, R.drawable.sgradent3, R.drawable.sgradent4, R.drawable.sgradent5,
            R.drawable.sgradent6, R.drawable.sgradent7, R.drawable.sgradent8, R.drawable.sgradent9, R.drawable.sgradent10, R.drawable.sgradent11, R.drawable.sgradent12, R.drawable.sgradent13, R.drawable.sgradent14, R.drawable.sgradent15};


    /**
     * Full-size texture backgrounds, paired index for index with overlaySmalltexture; both arrays
     * hold 18 entries. texture4 sits at index 0 as the default and again at index 4 as an ordinary
     * choice.
     */
    int[] imagestexture = {R.drawable.texture4,R.drawable.texture1, R.drawable.texture2, R.drawable.texture3, R.drawable.texture4, R.drawable.texture5,
            R.drawable.texture6, R.drawable.texture7, R.drawable.texture8, R.drawable.texture9, R.drawable.texture10, R.drawable.texture11,
            R.drawable.texture12, R.drawable.texture13, R.drawable.texture14, R.drawable.texture15, R.drawable.texture16,R.drawable.texture17};

    int[] overlaySmalltexture = {R.drawable.none_btn, R.drawable.stexture1,R.drawable.stexture2,R.drawable.stexture3,
            R.drawable.stexture4,R.drawable.stexture5,R.drawable.stexture6,R.drawable.stexture7,R.drawable.stexture8,
            R.drawable.stexture9,R.drawable.stexture10,R.drawable.stexture11,R.drawable.stexture12,
            R.drawable.stexture13, R.drawable.stexture14, R.drawable.stexture15,R.drawable.stexture16,R.drawable.stexture17};

    LinearLayout text_font_view;

    AdView adView;
    LinearLayout texteditLL;

    /**
     * color is the starting colour of the text colour picker, and color1 holds the colour last
     * picked there, which displayColor1 applies. BGcolor and BGcolor1 play the same two roles for
     * the background colour picker.
     */
    int color = Color.YELLOW;
    int color1 = Color.YELLOW;

    int BGcolor = Color.YELLOW;
    int BGcolor1 = Color.YELLOW;
    /**
     * Ids of every sticker added so far, kept so removeBorder can find each sticker again inside
     * flEditor. Entries are only ever added here.
     */
    ArrayList<Integer> stickerviewId = new ArrayList<Integer>();
    /**
     * True only when there is an active network that is connected or connecting; with no active
     * network at all, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Assigned before the init calls below, because the layout managers they build are created
        // on activity and the adapters are given activity as their callback.
        activity=MainActivity.this;

        imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
        imageViewSave = (ImageView) findViewById(R.id.imageViewSave);

        imgBackground = (ImageView) findViewById(R.id.ivPhotoImage);

        flEditor = (FrameLayout) findViewById(R.id.flEditor);
        Add_txt_lin = (LinearLayout) findViewById(R.id.Add_txt_lin);
        Fontlin = (LinearLayout) findViewById(R.id.Fontlin);
        TextcolorLL = (LinearLayout) findViewById(R.id.TextcolorLL);
        galleryL = (LinearLayout) findViewById(R.id.galleryL);
        BgLin = (LinearLayout) findViewById(R.id.BgLin);
        GradiantLin = (LinearLayout) findViewById(R.id.GradiantLin);
        TexttureLin = (LinearLayout) findViewById(R.id.TexttureLin);
        BGColorLin = (LinearLayout) findViewById(R.id.BGColorLin);

        stickerlin = (LinearLayout) findViewById(R.id.stickerlin);

        texteditLL = (LinearLayout) findViewById(R.id.texteditLL);

        add_txt_Guj = (LinearLayout) findViewById(R.id.add_txt_Guj);
        add_txt_Hindi = (LinearLayout) findViewById(R.id.add_txt_Hindi);
        add_txt_Eng = (LinearLayout) findViewById(R.id.add_txt_Eng);

        text_font_view = (LinearLayout) findViewById(R.id.text_font_view);
        font_list = (RecyclerView) findViewById(R.id.font_list);
        // The font list scrolls horizontally. FontsAdapter gets the names from FontProvider and
        // uses the same provider to look up each typeface by name.
        linearLayoutManager_font = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        font_list.setLayoutManager(linearLayoutManager_font);
        fontProvider = new FontProvider(getResources());
        fontsAdapter = new FontsAdapter(MainActivity.this, fontProvider.getFontNames(), fontProvider);
        font_list.setAdapter(fontsAdapter);

        llBGList = (LinearLayout) findViewById(R.id.llBGList);
        BGRecy = (RecyclerView) findViewById(R.id.BGRecy);
        llGradiantList = (LinearLayout) findViewById(R.id.llGradiantList);
        GradiantRecy = (RecyclerView) findViewById(R.id.GradiantRecy);
        TextureRecy = (RecyclerView) findViewById(R.id.TextureRecy);
        llTextureList = (LinearLayout) findViewById(R.id.llTextureList);

        imageViewBack.setOnClickListener(this);
        imageViewSave.setOnClickListener(this);
        flEditor.setOnClickListener(this);
        Add_txt_lin.setOnClickListener(this);
        Fontlin.setOnClickListener(this);
        TextcolorLL.setOnClickListener(this);
        galleryL.setOnClickListener(this);
        BgLin.setOnClickListener(this);
        GradiantLin.setOnClickListener(this);
        TexttureLin.setOnClickListener(this);
        BGColorLin.setOnClickListener(this);
        stickerlin.setOnClickListener(this);

        add_txt_Guj.setOnClickListener(this);
        add_txt_Hindi.setOnClickListener(this);
        add_txt_Eng.setOnClickListener(this);
        // These run only after every RecyclerView above has been looked up, since they attach
        // layout managers and adapters to those views.
        initUIWidgets();
        initUIWidgetsGradiant();
        initUIWidgetsTexture();
		//ads
        adView = (AdView) findViewById(R.id.banner_adView);
        // The ad request is sent only when a network is up; offline, the banner keeps whatever
        // visibility the layout gives it and no request is made.
        if (isOnline()) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onClick(View view) {
        // Each panel or tool button leaves at most one of the five bottom panels (font list, text
        // buttons, background, gradient and texture lists) visible. The others are set to
        // INVISIBLE, so they keep their place in the layout.
        switch (view.getId()) {
            case R.id.imageViewBack:
                finish();
                break;

            case R.id.imageViewSave:
                // Hides sticker controls and takes text views out of edit mode before the frame is
                // drawn, so sticker controls are hidden in the saved picture. DisableAll also
                // drops any text view whose text is empty.
                removeBorder();
                DisableAll();
                final Image_save saveImage = new Image_save();
                saveImage.execute();
                break;
            case R.id.flEditor:
                // A tap on the bare frame deselects everything and closes all five panels.
                DisableAll();
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                break;

            case R.id.Add_txt_lin:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.VISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                break;
            case R.id.Fontlin:
                removeBorder();
                text_font_view.setVisibility(View.VISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                break;

            case R.id.TextcolorLL:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                // The colour picker recolours only the view that selectedView points to; see
                // displayColor1.
                openDialog1(false);
                break;

            case R.id.galleryL:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                displayDialog();
                llBGList.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                break;

            case R.id.BgLin:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.VISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                break;

            case R.id.GradiantLin:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.VISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                break;

            case R.id.TexttureLin:
                removeBorder();
                text_font_view.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.VISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                break;

            // Unlike the other tool buttons, this one and stickerlin do not call removeBorder, so
            // any shown sticker controls stay as they are.
            case R.id.BGColorLin:
                text_font_view.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                openDialog2(false);
                break;

            case R.id.stickerlin:
                text_font_view.setVisibility(View.INVISIBLE);
                llBGList.setVisibility(View.INVISIBLE);
                texteditLL.setVisibility(View.INVISIBLE);
                llTextureList.setVisibility(View.INVISIBLE);
                llGradiantList.setVisibility(View.INVISIBLE);
                // Request code RE_STICKER routes the returned drawable id to the sticker branch of
                // onActivityResult.
                Intent picker = new Intent(MainActivity.this, StickerListActivity.class);

                //the chosen sticker comes back in onActivityResult
                startActivityForResult(picker, RE_STICKER);
                break;

            case R.id.add_txt_Guj:
                // AddTextArtView already calls DisableAll before it adds the view; this call runs
                // it once more, now with the new view inside the frame.
                AddTextArtView();
                DisableAll();
                break;

            case R.id.add_txt_Hindi:
                AddTextArtViewHindi();
                DisableAll();
                break;
            case R.id.add_txt_Eng:
                AddTextArtViewEnglish();
                DisableAll();
                break;

        }
    }

    /**
     * Shows a dialog with no title and a transparent window background, offering gallery or
     * camera. Each button starts its picker and then dismisses the dialog; the chosen image comes
     * back in onActivityResult under GALLERY or CAMERA.
     */
    private void displayDialog() {
        final Dialog dialog = new Dialog(this,
                R.style.Theme_Dialog_Two);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog);
        final Button btnGallery = (Button) dialog
                .findViewById(R.id.btnGallery);
        final Button btnCamera = (Button) dialog.findViewById(R.id.btnCamera);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhotoFromGallary();
                dialog.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoFromCamera();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Picks from the shared external images collection. The picked item's content Uri comes back
     * as the result Intent's data.
     */
    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
    }

    private void takePhotoFromCamera() {
        // No output Uri is given, so the camera app returns only a small bitmap in the "data"
        // extra, which is what onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA);
    }


    /**
     * Position p indexes images directly, and position 0, the none thumbnail, restores texture4,
     * the same drawable as images[0]. Example: tapping the fourth thumbnail (p = 3) shows bg3. The
     * filter argument is not read.
     */
    @Override
    public void onThumbnailClick(final Filter filter, int p) {
        if (p == 0) {
            imgBackground.setImageResource(R.drawable.texture4);
        } else {
            imgBackground.setImageResource(images[p]);
        }
    }

    /**
     * Same mapping for gradients: g indexes imagesgradient, so g = 2 shows gradent2, and g = 0
     * restores texture4.
     */
    @Override
    public void onThumbnailClickGradient(final Filter filter, int g) {
        if (g == 0) {
            imgBackground.setImageResource(R.drawable.texture4);
        } else {
            imgBackground.setImageResource(imagesgradient[g]);
        }
    }

    /**
     * Same mapping for textures: g = 1 shows texture1, while both g = 0 and g = 4 show texture4.
     */
    @Override
    public void onThumbnailClickTexture(final Filter filter, int g) {
        if (g == 0) {
            imgBackground.setImageResource(R.drawable.texture4);
        } else {
            imgBackground.setImageResource(imagestexture[g]);
        }
    }

    private void initUIWidgets() {
        initHorizontalList();
    }


    private void initHorizontalList() {
        // Only layoutManager1 is attached to a view; it lays BGRecy out horizontally starting from
        // the first item. setHasFixedSize tells the RecyclerView that changes to its items do not
        // change its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.scrollToPosition(0);
        BGRecy.setLayoutManager(layoutManager1);
        BGRecy.setHasFixedSize(true);
        bindOverlayAdapter();
    }

    private void bindOverlayAdapter() {
        // Cleared before filling, so a second call does not duplicate thumbnails. Taps on the
        // adapter reach onThumbnailClick through the ThumbnailCallback cast of this activity.
        listItemOverlay.clear();
        for (int i = 0 ;i<images.length ; i++ )
        {
            listItemOverlay.add(overlaySmall[i]);
        }

        OverlayListAdapter adapterEffectItems = new OverlayListAdapter(listItemOverlay, (ThumbnailCallback) activity);
        BGRecy.setAdapter(adapterEffectItems);
        adapterEffectItems.notifyDataSetChanged();
    }

    private void initUIWidgetsGradiant() {
        initHorizontalListGradiant();
    }


    private void initHorizontalListGradiant() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.scrollToPosition(0);
        GradiantRecy.setLayoutManager(layoutManager1);
        GradiantRecy.setHasFixedSize(true);
        bindOverlayAdapterTexture();
    }

    private void bindOverlayAdapterTexture() {
        // Fills the texture thumbnails from overlaySmalltexture, index for index with
        // imagestexture, and binds them to TextureRecy; taps come back through
        // onThumbnailClickTexture.
        listItemOverlayTexture.clear();
        for (int i = 0 ;i<imagestexture.length ; i++ )
        {
            listItemOverlayTexture.add(overlaySmalltexture[i]);
        }

        OverlayTextureListAdapter adapterEffectItems = new
                OverlayTextureListAdapter(listItemOverlayTexture, (ThumbnailClickTexture) activity);
        TextureRecy.setAdapter(adapterEffectItems);
        adapterEffectItems.notifyDataSetChanged();
    }

    private void initUIWidgetsTexture() {
        initHorizontalListGradiantTexture();
    }


    private void initHorizontalListGradiantTexture() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.scrollToPosition(0);
        TextureRecy.setLayoutManager(layoutManager1);
        TextureRecy.setHasFixedSize(true);
        bindOverlayAdapterGradiant();
    }

    private void bindOverlayAdapterGradiant() {
        // Fills the gradient thumbnails from overlaySmallgradiant, index for index with
        // imagesgradient, and binds them to GradiantRecy; taps come back through
        // onThumbnailClickGradient.
        listItemOverlayGradient.clear();
        for (int i = 0 ;i<imagesgradient.length ; i++ )
        {
            listItemOverlayGradient.add(overlaySmallgradiant[i]);
        }

        OverlayGradientListAdapter adapterEffectItems = new
                OverlayGradientListAdapter(listItemOverlayGradient, (ThumbnailGradientCallback) activity);
        GradiantRecy.setAdapter(adapterEffectItems);
        adapterEffectItems.notifyDataSetChanged();
    }

    void openDialog2( boolean supportsAlpha) {
        // The picker opens at BGcolor, and the chosen colour is stored in BGcolor1, which
        // displayColor2 paints. Cancelling shows a toast and leaves the background as it was.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, BGcolor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                BGcolor1 = color;
                displayColor2();

            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    void displayColor2() {
        // Clears both the resource and the bitmap so no image covers the view's own background,
        // then paints BGcolor1 as that background. A later gallery, camera or thumbnail choice
        // sets an image again, which covers this colour.
        imgBackground.setImageResource(0);
        imgBackground.setImageBitmap(null);
        imgBackground.setBackgroundColor(BGcolor1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor returns a different result code, so nothing is changed in
        // that case.
        if (resultCode == RESULT_OK) {
            if (requestCode == GALLERY) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        // Loads the full picked image. A read failure, or too little memory for
                        // the image, leaves the current background unchanged and shows a toast.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                        // Clearing the resource first means the loaded bitmap replaces any
                        // background drawable set earlier from a thumbnail.
                        imgBackground.setImageResource(0);
                        imgBackground.setImageBitmap(bitmap);

                    } catch (IOException | OutOfMemoryError e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == CAMERA) {
                // Reads the small camera bitmap from the "data" extra and shows it as the
                // background.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                imgBackground.setImageBitmap(thumbnail);

            } else if (requestCode == RE_STICKER) {
                // Builds a sticker from the drawable id returned under "stickerID" and gives it a
                // random id made positive below, then adds it to the frame on top of the existing
                // children.
                sticker = new StickerImageView(MainActivity.this);
                bundle = data.getExtras();

                stickerId = bundle.getInt("stickerID");
                sticker.setImageResource(stickerId);
                Random rand = new Random();
                view_id = rand.nextInt();
                // Turns a negative random id positive. The result is stored in stickerviewId so
                // removeBorder can find this sticker again.
                if (view_id < 0) {
                    view_id = -view_id;
                }
                sticker.setId(view_id);
                stickerviewId.add(view_id);
                // Tapping a sticker shows its controls again; removeBorder hides them across all
                // stickers.
                sticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((StickerImageView) view).setControlItemsHidden(false);
                    }
                });
                flEditor.addView(sticker);
            } else if (requestCode == RESULT_FROM_EDIT_TEXT) {
                // The editor screens pass their text back through the static
                // UtilSupport.txt_fromtexteditor, not through the result Intent. The text goes to
                // the last selected view of the matching kind, and isimagesaved is set to false;
                // with no view of that kind, the result is dropped.
                if (selectviewguj != null) {
                    selectviewguj.setText(UtilSupport.txt_fromtexteditor);
                    UtilSupport.isimagesaved = false;
                }
            } else if (requestCode == RESULT_FROM_EDIT_TEXT_Hindi) {
                if (selectviewhindi != null) {
                    selectviewhindi.setText(UtilSupport.txt_fromtexteditor);
                    UtilSupport.isimagesaved = false;
                }
            } else if (requestCode == RESULT_FROM_EDIT_TEXT_English) {
                if (selectviewenglish != null) {
                    selectviewenglish.setText(UtilSupport.txt_fromtexteditor);
                    UtilSupport.isimagesaved = false;
                }
            }
        }

    }
    //Remove border from all sticker
    private void removeBorder() {
        // Each stored id is looked up inside flEditor. An id whose view is no longer there yields
        // null, which fails the instanceof test and is skipped.
        for(int i = 0 ; i<stickerviewId.size(); i++){
            View view1 = flEditor.findViewById(stickerviewId.get(i));
            if(view1 instanceof StickerImageView){
                ((StickerImageView) view1).setControlItemsHidden(true);
            }
        }

    }

    /**
     * Ends editing on the existing children, then adds a new TextArt with the next counter id. The
     * new view becomes both the selected view and selectviewguj, so colour, font and text edits go
     * to it until another view is tapped or added. Its close listener does nothing.
     */
    private void AddTextArtView() {
        DisableAll();
        counter++;
        tvGuj = new TextArt(MainActivity.this);
        tvGuj.setId(counter);
        flEditor.addView(tvGuj);
        selectedView = counter;
        selectviewguj = tvGuj;
        tvGuj.setOnClickListener(new gujrati(tvGuj));

        final TextArt.OnCloseListener onCloseListener = new TextArt.OnCloseListener()

        {
            @Override
            public void close() {

            }
        };

        tvGuj.setOnCloseListner(onCloseListener);
    }

    /**
     * Same steps as AddTextArtView for a TextArt_Hindi, which becomes selectviewhindi as well as
     * the selected view.
     */
    private void AddTextArtViewHindi() {
        DisableAll();
        counter++;
        tvhindi = new TextArt_Hindi(MainActivity.this);
        tvhindi.setId(counter);
        flEditor.addView(tvhindi);
        selectedView = counter;
        selectviewhindi = tvhindi;
        tvhindi.setOnClickListener(new Hindi(tvhindi));

        final TextArt_Hindi.OnCloseListener onCloseListenerHindi = new TextArt_Hindi.OnCloseListener()

        {
            @Override
            public void close() {

            }
        };

        tvhindi.setOnCloseListner(onCloseListenerHindi);
    }

    /**
     * Same steps as AddTextArtView for a TextArt_English, which becomes selectviewenglish as well
     * as the selected view.
     */
    private void AddTextArtViewEnglish() {
        DisableAll();
        counter++;
        tvenglish = new TextArt_English(MainActivity.this);
        tvenglish.setId(counter);
        flEditor.addView(tvenglish);
        selectedView = counter;
        selectviewenglish = tvenglish;
        tvenglish.setOnClickListener(new English(tvenglish));

        final TextArt_English.OnCloseListener onCloseListenerEnglish = new TextArt_English.OnCloseListener()

        {
            @Override
            public void close() {

            }
        };

        tvenglish.setOnCloseListner(onCloseListenerEnglish);
    }

    boolean check;


    /**
     * Tap handler bound to one TextArt. It raises that view above its siblings, ends editing on
     * all children, and then makes it the selected view, so later colour, font and text actions
     * apply to it.
     */
    class gujrati implements View.OnClickListener {

        final TextArt val_tv;

        gujrati(TextArt tv) {
            val_tv = tv;
        }

        public void onClick(final View v) {
            val_tv.bringToFront();
            check = true;
            DisableAll();
            selectedView = val_tv.getId();
            selectviewguj = val_tv;
        }
    }



    /**
     * Tap handler for one TextArt_Hindi, doing the same steps as gujrati but recording the view in
     * selectviewhindi.
     */
    class Hindi implements View.OnClickListener {
        final TextArt_Hindi val_tv;

        Hindi(TextArt_Hindi tv) {
            val_tv = tv;
        }

        public void onClick(final View v) {
            val_tv.bringToFront();
            check = true;
            DisableAll();
            selectedView = val_tv.getId();
            selectviewhindi = val_tv;
        }
    }

    /**
     * Tap handler for one TextArt_English, doing the same steps as gujrati but recording the view
     * in selectviewenglish.
     */
    class English implements View.OnClickListener {
        final TextArt_English val_tv;

        English(TextArt_English tv) {
            val_tv = tv;
        }

        public void onClick(final View v) {
            val_tv.bringToFront();
            check = true;
            DisableAll();
            selectedView = val_tv.getId();
            selectviewenglish = val_tv;
        }
    }



    public void DisableAll() {
        // Switches every text and clip-art child out of edit mode. Text views whose text is empty
        // are taken out of the editor here. The walk runs from the last child, so a removal does
        // not skip the child after it.
        for (int i = flEditor.getChildCount() - 1; i >= 0; i--) {
            // Children are matched on their runtime type; a child of none of these four kinds is
            // left as it is.
            if (flEditor.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) findViewById((flEditor.getChildAt(i)).getId())).disableAll();
            } else if (flEditor.getChildAt(i) instanceof TextArt) {
                TextArt lay = (TextArt) findViewById((flEditor.getChildAt(i)).getId());
                lay.disableAll();

                if (lay.textViewArt.getText().toString().isEmpty()) {
                    flEditor.removeView(lay);
                }
                // Runs once for each text child found, so the soft keyboard is closed whenever the
                // frame holds any text view.
                hideKeyboard(MainActivity.this);
            } else if (flEditor.getChildAt(i) instanceof TextArt_Hindi) {
                TextArt_Hindi lay = (TextArt_Hindi) findViewById((flEditor.getChildAt(i)).getId());
                lay.disableAll();

                if (lay.textViewArt.getText().toString().isEmpty()) {
                    flEditor.removeView(lay);
                }
                hideKeyboard(MainActivity.this);
            } else if (flEditor.getChildAt(i) instanceof TextArt_English) {
                TextArt_English lay = (TextArt_English) findViewById((flEditor.getChildAt(i)).getId());
                lay.disableAll();

                if (lay.textViewArt.getText().toString().isEmpty()) {
                    flEditor.removeView(lay);
                }
                hideKeyboard(MainActivity.this);
            }
        }
    }


    /**
     * Asks the input method to hide the keyboard for the focused view's window. With no focused
     * view, getCurrentFocus returns null, and the resulting exception is caught, so the call then
     * does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }


    /**
     * Opens the text editor seeded with the current text of selectviewguj, or with an empty string
     * when no such view exists. The edited text comes back in onActivityResult under
     * RESULT_FROM_EDIT_TEXT.
     */
    public void just_call() {
        Intent inttxt = new Intent(MainActivity.this, TEditTextActivity.class);
        String txt = "";
        if (selectviewguj != null) {
            txt = selectviewguj.getText();
        }

        inttxt.putExtra("stringtext", txt);

        startActivityForResult(inttxt, RESULT_FROM_EDIT_TEXT);


    }

    /**
     * Same as just_call for the Hindi editor screen; its result is routed back under
     * RESULT_FROM_EDIT_TEXT_Hindi.
     */
    public void just_call1() {
        Intent inttxt_hindi = new Intent(MainActivity.this, HindiEditTextActivity.class);
        String txt1 = "";
        if (selectviewhindi != null) {
            txt1 = selectviewhindi.getText();
        }
        inttxt_hindi.putExtra("stringtext", txt1);
        startActivityForResult(inttxt_hindi, RESULT_FROM_EDIT_TEXT_Hindi);
    }

    /**
     * Same as just_call for the English editor screen; its result is routed back under
     * RESULT_FROM_EDIT_TEXT_English.
     */
    public void just_call2() {
        Intent inttxt_eng = new Intent(MainActivity.this, EditEnglishTextActivity.class);
        String txt2 = "";
        if (selectviewenglish != null) {
            txt2 = selectviewenglish.getText();
        }
        inttxt_eng.putExtra("stringtext", txt2);
        startActivityForResult(inttxt_eng, RESULT_FROM_EDIT_TEXT_English);
    }

    void openDialog1( boolean supportsAlpha) {

        // The picker opens at color, and the chosen colour is stored in color1 before
        // displayColor1 applies it. Cancelling shows a toast only.
        AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(this, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                color1 = color;
                displayColor1();

            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
            }
        });
        dialog1.show();
    }

    void displayColor1() {

        // Whichever of the three remembered views is non-null, the nested checks recolour only the
        // one whose id equals selectedView. Example: add a TextArt (id 1), then a TextArt_Hindi
        // (id 2), so selectedView is 2; the TextArt check fails, the Hindi check matches, and only
        // the Hindi view turns color1.
        if (selectviewguj != null || selectviewhindi != null || selectviewguj != null || selectviewenglish != null) {
            if (selectviewguj != null || selectviewhindi != null) {
                if (selectviewguj != null) {
                    if (selectedView == selectviewguj.getId()) {
                        selectviewguj.setTextColor(color1);
                    }
                    if (selectviewenglish != null) {
                        if (selectedView == selectviewenglish.getId()) {
                            selectviewenglish.setTextColor(color1);
                        }
                    }
                    if (selectviewhindi != null) {
                        if (selectedView == selectviewhindi.getId()) {
                            selectviewhindi.setTextColor(color1);
                        }
                    }
                } else if (selectviewhindi != null) {
                    if (selectedView == selectviewhindi.getId()) {
                        selectviewhindi.setTextColor(color1);
                    } else if (selectviewguj != null) {
                        if (selectedView == selectviewguj.getId()) {
                            selectviewguj.setTextColor(color1);
                        }
                    } else if (selectviewenglish != null) {
                        if (selectedView == selectviewenglish.getId()) {
                            selectviewenglish.setTextColor(color1);
                        }
                    }
                }
            } else if (selectviewguj != null || selectviewenglish != null) {
                if (selectviewenglish != null) {
                    if (selectedView == selectviewenglish.getId()) {
                        selectviewenglish.setTextColor(color1);
                    }
                }
            }
        }

    }


    /**
     * Renders flEditor to a bitmap, stores it through Utils.saveToInternalStorage, and on success
     * opens MakerEditActivity with the stored path. The progress dialog cannot be cancelled, so it
     * stays up until onPostExecute dismisses it.
     */
    class Image_save extends AsyncTask<Bitmap, String, String> {
        String path = "";

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(MainActivity.this);
            pDialog.setMessage("please wait Image is Saving........");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();

        }

        @Override
        protected String doInBackground(Bitmap... f_url) {

            // Drawing the views must happen on the UI thread. The runnable is posted to the main
            // thread before doInBackground returns, so it is queued ahead of onPostExecute, which
            // can then read path.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // draw the editor onto a white bitmap and save it
                    Bitmap b = Bitmap.createBitmap(flEditor.getWidth(), flEditor.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    // Areas the editor leaves transparent come out white in the saved image.
                    c.drawColor(Color.WHITE);
                    flEditor.draw(c);
                    try {
                        // Returns the stored file's path; any exception leaves path as the empty
                        // string.
                        path = Utils.saveToInternalStorage(b, MainActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });

            return null;

        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // If saving threw, path is still the empty string it started with: the editor stays open
            // with the work in it.
            if (path.isEmpty()) {
                pDialog.dismiss();
                Toast.makeText(MainActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // On success, passes the stored path under "FilePath" to MakerEditActivity and closes
            // this editor.
            Intent intent = new Intent(MainActivity.this, MakerEditActivity.class);

            intent.putExtra("FilePath", path);

            startActivity(intent);
            finish();
            pDialog.dismiss();

        }
    }
    /**
     * Lists every font name from FontProvider, each row drawn in its own typeface. A tap applies
     * that typeface to the selected text view.
     */
    public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

        Context context;
        LayoutInflater inflater;
        List<String> fontNames;
        FontProvider fontProvider;

        public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
            this.inflater = LayoutInflater.from(context);
            this.fontProvider = fontProvider;
            this.context = context;
            this.fontNames = fontNames;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // position is captured by the click handler when the row is bound, so a tap always
            // refers to the name shown in that row.
            holder.textView.setText(fontNames.get(position));
            holder.textView.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MainActivity.this, "click font", Toast.LENGTH_SHORT).show();
                    font_selection_position = String.valueOf(position);


                    // Same selection rule as displayColor1: only the remembered view whose id
                    // equals selectedView gets the tapped typeface.
                    if (selectviewguj != null || selectviewhindi != null || selectviewguj != null || selectviewenglish != null) {
                        if (selectviewguj != null || selectviewhindi != null) {
                            if (selectviewguj != null) {
                                if (selectedView == selectviewguj.getId()) {
                                    selectviewguj.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                }
                                if (selectviewenglish != null) {
                                    if (selectedView == selectviewenglish.getId()) {
                                        selectviewenglish.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                    }
                                }
                                if (selectviewhindi != null) {
                                    if (selectedView == selectviewhindi.getId()) {
                                        selectviewhindi.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                    }
                                }
                            } else if (selectviewhindi != null) {
                                if (selectedView == selectviewhindi.getId()) {
                                    selectviewhindi.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                } else if (selectviewguj != null) {
                                    if (selectedView == selectviewguj.getId()) {
                                        selectviewguj.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                    }
                                } else if (selectviewenglish != null) {
                                    if (selectedView == selectviewenglish.getId()) {
                                        selectviewenglish.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                    }
                                }
                            }
                        } else if (selectviewguj != null || selectviewenglish != null) {
                            if (selectviewenglish != null) {
                                if (selectedView == selectviewenglish.getId()) {
                                    selectviewenglish.setTypeface(fontProvider.getTypeface(fontNames.get(position)));
                                }
                            }
                        }
                    }
                    // Rebinds every row after the tap.
                    FontsAdapter.this.notifyDataSetChanged();

                }
            });


        }

        @Override
        public int getItemCount() {
            return fontNames.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            RelativeLayout border;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.textView);
                border = (RelativeLayout) itemView.findViewById(R.id.border);
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Back leaves the editor without saving the frame.
        super.onBackPressed();
        finish();



    }
    /**
     * The banner follows the activity lifecycle. It is destroyed before the activity is torn down
     * here, paused before the activity pauses, and resumed after it resumes. The null checks guard
     * a layout that has no banner.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}
