/*
 * Binds the views of one screen layout to typed, final fields, so callers can reach them without
 * their own findViewById calls. A caller gets an instance from either inflate overload, which
 * inflates R.layout.activity_newmeasure and hands the root to bind, or calls bind directly on a
 * root that is already inflated. bind looks up each required child by its R.id constant in a fixed
 * order. If one is absent it throws at the first gap; otherwise it passes every found view to the
 * private constructor, which only stores them. The instance holds no state beyond these
 * references. One member, layoutSelectBtns, is itself a nested binding built from a child view.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * A view binding class for the layout file activity_newmeasure.xml.
 */
public final class ActivityNewmeasureBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind passes the same cast root object both here and
   * to MeasureActivity, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other public fields, this one is not found by id: bind takes it straight from its
   * rootView argument. Code that wants the outer container can use this field or getRoot; both
   * return the same object.
   */
  @NonNull
  public final RelativeLayout MeasureActivity;

  @NonNull
  public final Button btnDanger;

  @NonNull
  public final Button btnDone;

  /**
   * Field names follow their ids by dropping underscores and capitalizing the next letter, so
   * R.id.btn_fmale backs btnFmale. Renaming an id in the layout therefore renames the field, and
   * every caller that uses the old name stops compiling.
   */
  @NonNull
  public final Button btnFmale;

  /**
   * Declared as ImageView despite the btn prefix, as are btnGuideExit and btnGuideNext. The field
   * type must match the class of the element with id btn_guide_before, because bind assigns the
   * looked-up view to this type; a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final ImageView btnGuideBefore;

  @NonNull
  public final ImageView btnGuideExit;

  /**
   * A Button, while btnGuideExit is an ImageView. They come from separate ids, btn_guide_exit2 and
   * btn_guide_exit, so a listener set on one does not reach the other.
   */
  @NonNull
  public final Button btnGuideExit2;

  @NonNull
  public final ImageView btnGuideNext;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button btnMeasureBack;

  @NonNull
  public final Button btnMeasureCalibration;

  /**
   * A Spinner, not a Button, and so is btnMeasureDoctors. Spinner is an AdapterView, and calling
   * setOnClickListener on an AdapterView throws a RuntimeException, so react to choices through an
   * item-selection listener and an adapter instead.
   */
  @NonNull
  public final Spinner btnMeasureDate;

  @NonNull
  public final Spinner btnMeasureDoctors;

  @NonNull
  public final Button btnMeasureInfo;

  @NonNull
  public final Button btnMeasureReset;

  @NonNull
  public final Button btnMeasureSwitch;

  @NonNull
  public final Button btnMemoCancel;

  @NonNull
  public final Button btnMemoSave;

  /**
   * Typed as RelativeLayout, so it is a container rather than a Button; any click listener set on
   * it covers the whole layout area.
   */
  @NonNull
  public final RelativeLayout btnNumSave;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnScrennshot;

  /**
   * First of 23 fields, btnState1 through btnState23. They are declared in string order of their
   * names, so btnState10 to btnState19 sit between btnState1 and btnState2. They are separate
   * fields with no array, so code that treats them as a group has to name each one.
   */
  @NonNull
  public final Button btnState1;

  @NonNull
  public final Button btnState10;

  @NonNull
  public final Button btnState11;

  @NonNull
  public final Button btnState12;

  @NonNull
  public final Button btnState13;

  @NonNull
  public final Button btnState14;

  @NonNull
  public final Button btnState15;

  @NonNull
  public final Button btnState16;

  @NonNull
  public final Button btnState17;

  @NonNull
  public final Button btnState18;

  @NonNull
  public final Button btnState19;

  @NonNull
  public final Button btnState2;

  @NonNull
  public final Button btnState20;

  @NonNull
  public final Button btnState21;

  @NonNull
  public final Button btnState22;

  @NonNull
  public final Button btnState23;

  @NonNull
  public final Button btnState3;

  @NonNull
  public final Button btnState4;

  @NonNull
  public final Button btnState5;

  @NonNull
  public final Button btnState6;

  @NonNull
  public final Button btnState7;

  @NonNull
  public final Button btnState8;

  @NonNull
  public final Button btnState9;

  /**
   * A Switch, which keeps an on or off checked state and reports changes through a checked-change
   * listener, unlike the plain Buttons around it.
   */
  @NonNull
  public final Switch btnSwitch;

  /**
   * First of 52 fields, btnTeeth0 through btnTeeth51, in the same string order as the btnState
   * series. This series starts at 0 while btnState starts at 1, so equal suffixes do not mean
   * equal positions within the two series.
   */
  @NonNull
  public final Button btnTeeth0;

  @NonNull
  public final Button btnTeeth1;

  @NonNull
  public final Button btnTeeth10;

  @NonNull
  public final Button btnTeeth11;

  @NonNull
  public final Button btnTeeth12;

  @NonNull
  public final Button btnTeeth13;

  @NonNull
  public final Button btnTeeth14;

  @NonNull
  public final Button btnTeeth15;

  @NonNull
  public final Button btnTeeth16;

  @NonNull
  public final Button btnTeeth17;

  @NonNull
  public final Button btnTeeth18;

  @NonNull
  public final Button btnTeeth19;

  @NonNull
  public final Button btnTeeth2;

  @NonNull
  public final Button btnTeeth20;

  @NonNull
  public final Button btnTeeth21;

  @NonNull
  public final Button btnTeeth22;

  @NonNull
  public final Button btnTeeth23;

  @NonNull
  public final Button btnTeeth24;

  @NonNull
  public final Button btnTeeth25;

  @NonNull
  public final Button btnTeeth26;

  @NonNull
  public final Button btnTeeth27;

  @NonNull
  public final Button btnTeeth28;

  @NonNull
  public final Button btnTeeth29;

  @NonNull
  public final Button btnTeeth3;

  @NonNull
  public final Button btnTeeth30;

  @NonNull
  public final Button btnTeeth31;

  @NonNull
  public final Button btnTeeth32;

  @NonNull
  public final Button btnTeeth33;

  @NonNull
  public final Button btnTeeth34;

  @NonNull
  public final Button btnTeeth35;

  @NonNull
  public final Button btnTeeth36;

  @NonNull
  public final Button btnTeeth37;

  @NonNull
  public final Button btnTeeth38;

  @NonNull
  public final Button btnTeeth39;

  @NonNull
  public final Button btnTeeth4;

  @NonNull
  public final Button btnTeeth40;

  @NonNull
  public final Button btnTeeth41;

  @NonNull
  public final Button btnTeeth42;

  @NonNull
  public final Button btnTeeth43;

  @NonNull
  public final Button btnTeeth44;

  @NonNull
  public final Button btnTeeth45;

  @NonNull
  public final Button btnTeeth46;

  @NonNull
  public final Button btnTeeth47;

  @NonNull
  public final Button btnTeeth48;

  @NonNull
  public final Button btnTeeth49;

  @NonNull
  public final Button btnTeeth5;

  @NonNull
  public final Button btnTeeth50;

  @NonNull
  public final Button btnTeeth51;

  @NonNull
  public final Button btnTeeth6;

  @NonNull
  public final Button btnTeeth7;

  @NonNull
  public final Button btnTeeth8;

  @NonNull
  public final Button btnTeeth9;

  /**
   * btnViewMode and btnWaring close the Button fields. Both keep their ids' spelling exactly
   * (btn_view_mode, btn_waring), so changing the id in the layout changes the field name as well.
   */
  @NonNull
  public final Button btnViewMode;

  @NonNull
  public final Button btnWaring;

  /**
   * chart1, chart2 and chart3 are MPAndroidChart LineChart views, as are chartLineColored and
   * chartLineMulti; chartPie is the only PieChart. The layout must declare these exact chart
   * classes, or a subclass, under the matching ids.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final LineChart chart3;

  @NonNull
  public final LineChart chartLineColored;

  @NonNull
  public final LineChart chartLineMulti;

  @NonNull
  public final PieChart chartPie;

  /**
   * Ten ImageView fields run from imgBgMeasureL to imgTeethTop. Like the guide ImageViews above,
   * each must be an ImageView or a subclass in the layout for bind's assignment to succeed.
   */
  @NonNull
  public final ImageView imgBgMeasureL;

  @NonNull
  public final ImageView imgBgMeasureR;

  @NonNull
  public final ImageView imgCaptured;

  @NonNull
  public final ImageView imgMeasureBattery;

  @NonNull
  public final ImageView imgMeasureBleOff;

  @NonNull
  public final ImageView imgMeasureInfo;

  @NonNull
  public final ImageView imgNumSave;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgTeethRedLevel;

  @NonNull
  public final ImageView imgTeethTop;

  /**
   * Container fields of two kinds: layoutGuide, layoutMeasureTop, layoutTeethTop and layoutTouch
   * are RelativeLayouts, while layoutStats, layoutTitlename and layoutTitlesex are LinearLayouts.
   * Layout params made for one kind do not fit children of the other, so check the type before
   * adding views to them.
   */
  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutMeasureTop;

  /**
   * Holds a nested binding, not a view. bind finds the view with id layout_select_btns and passes
   * it to MeasureSelectBtnsBinding.bind, so the views below it are reached through that object's
   * fields rather than through this class.
   */
  @NonNull
  public final MeasureSelectBtnsBinding layoutSelectBtns;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final RelativeLayout layoutTeethTop;

  @NonNull
  public final LinearLayout layoutTitlename;

  @NonNull
  public final LinearLayout layoutTitlesex;

  @NonNull
  public final RelativeLayout layoutTouch;

  /**
   * memoTextView and numInputTextView are EditText despite their names, so users can edit their
   * text. Their getText returns an Editable, not a String, so call toString when a plain value is
   * needed.
   */
  @NonNull
  public final EditText memoTextView;

  @NonNull
  public final EditText numInputTextView;

  /**
   * The ScrollView with id scroll. Android lets a ScrollView host only one direct child and throws
   * if a second is added, so any content added later belongs inside that child.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * TextView fields from here to the end. bind only finds them and sets no text, so each shows
   * what the layout gives it until caller code changes it.
   */
  @NonNull
  public final TextView textViewDataBig;

  @NonNull
  public final TextView textViewDataSmall;

  @NonNull
  public final TextView textViewMeasureUserName;

  @NonNull
  public final TextView textbehind01;

  @NonNull
  public final TextView textbehind02;

  @NonNull
  public final TextView textbehind03;

  @NonNull
  public final TextView textbehind04;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtCaptureDate;

  @NonNull
  public final TextView txtChartLine;

  @NonNull
  public final TextView txtChartPie;

  @NonNull
  public final TextView txtCurrvalueTop;

  @NonNull
  public final TextView txtCurrvalueTopTxt;

  @NonNull
  public final TextView txtMaxvalueTop;

  @NonNull
  public final TextView txtMaxvalueTopTxt;

  /**
   * Private, so instances come only from bind, called directly or through inflate. The parameters
   * are positional and many share the type Button. Swapping two in the call at the end of bind
   * would still compile and would silently wire each field to the other's view, so this list and
   * that call must stay in the same order.
   */
  private ActivityNewmeasureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MeasureActivity, @NonNull Button btnDanger, @NonNull Button btnDone,
      @NonNull Button btnFmale, @NonNull ImageView btnGuideBefore,
      @NonNull ImageView btnGuideExit, @NonNull Button btnGuideExit2,
      @NonNull ImageView btnGuideNext, @NonNull Button btnMale, @NonNull Button btnMeasureBack,
      @NonNull Button btnMeasureCalibration, @NonNull Spinner btnMeasureDate,
      @NonNull Spinner btnMeasureDoctors, @NonNull Button btnMeasureInfo,
      @NonNull Button btnMeasureReset, @NonNull Button btnMeasureSwitch,
      @NonNull Button btnMemoCancel, @NonNull Button btnMemoSave,
      @NonNull RelativeLayout btnNumSave, @NonNull Button btnSave, @NonNull Button btnScrennshot,
      @NonNull Button btnState1, @NonNull Button btnState10, @NonNull Button btnState11,
      @NonNull Button btnState12, @NonNull Button btnState13, @NonNull Button btnState14,
      @NonNull Button btnState15, @NonNull Button btnState16, @NonNull Button btnState17,
      @NonNull Button btnState18, @NonNull Button btnState19, @NonNull Button btnState2,
      @NonNull Button btnState20, @NonNull Button btnState21, @NonNull Button btnState22,
      @NonNull Button btnState23, @NonNull Button btnState3, @NonNull Button btnState4,
      @NonNull Button btnState5, @NonNull Button btnState6, @NonNull Button btnState7,
      @NonNull Button btnState8, @NonNull Button btnState9, @NonNull Switch btnSwitch,
      @NonNull Button btnTeeth0, @NonNull Button btnTeeth1, @NonNull Button btnTeeth10,
      @NonNull Button btnTeeth11, @NonNull Button btnTeeth12, @NonNull Button btnTeeth13,
      @NonNull Button btnTeeth14, @NonNull Button btnTeeth15, @NonNull Button btnTeeth16,
      @NonNull Button btnTeeth17, @NonNull Button btnTeeth18, @NonNull Button btnTeeth19,
      @NonNull Button btnTeeth2, @NonNull Button btnTeeth20, @NonNull Button btnTeeth21,
      @NonNull Button btnTeeth22, @NonNull Button btnTeeth23, @NonNull Button btnTeeth24,
      @NonNull Button btnTeeth25, @NonNull Button btnTeeth26, @NonNull Button btnTeeth27,
      @NonNull Button btnTeeth28, @NonNull Button btnTeeth29, @NonNull Button btnTeeth3,
      @NonNull Button btnTeeth30, @NonNull Button btnTeeth31, @NonNull Button btnTeeth32,
      @NonNull Button btnTeeth33, @NonNull Button btnTeeth34, @NonNull Button btnTeeth35,
      @NonNull Button btnTeeth36, @NonNull Button btnTeeth37, @NonNull Button btnTeeth38,
      @NonNull Button btnTeeth39, @NonNull Button btnTeeth4, @NonNull Button btnTeeth40,
      @NonNull Button btnTeeth41, @NonNull Button btnTeeth42, @NonNull Button btnTeeth43,
      @NonNull Button btnTeeth44, @NonNull Button btnTeeth45, @NonNull Button btnTeeth46,
      @NonNull Button btnTeeth47, @NonNull Button btnTeeth48, @NonNull Button btnTeeth49,
      @NonNull Button btnTeeth5, @NonNull Button btnTeeth50, @NonNull Button btnTeeth51,
      @NonNull Button btnTeeth6, @NonNull Button btnTeeth7, @NonNull Button btnTeeth8,
      @NonNull Button btnTeeth9, @NonNull Button btnViewMode, @NonNull Button btnWaring,
      @NonNull LineChart chart1, @NonNull LineChart chart2, @NonNull LineChart chart3,
      @NonNull LineChart chartLineColored, @NonNull LineChart chartLineMulti,
      @NonNull PieChart chartPie, @NonNull ImageView imgBgMeasureL,
      @NonNull ImageView imgBgMeasureR, @NonNull ImageView imgCaptured,
      @NonNull ImageView imgMeasureBattery, @NonNull ImageView imgMeasureBleOff,
      @NonNull ImageView imgMeasureInfo, @NonNull ImageView imgNumSave,
      @NonNull ImageView imgStatus, @NonNull ImageView imgTeethRedLevel,
      @NonNull ImageView imgTeethTop, @NonNull RelativeLayout layoutGuide,
      @NonNull RelativeLayout layoutMeasureTop, @NonNull MeasureSelectBtnsBinding layoutSelectBtns,
      @NonNull LinearLayout layoutStats, @NonNull RelativeLayout layoutTeethTop,
      @NonNull LinearLayout layoutTitlename, @NonNull LinearLayout layoutTitlesex,
      @NonNull RelativeLayout layoutTouch, @NonNull EditText memoTextView,
      @NonNull EditText numInputTextView, @NonNull ScrollView scroll,
      @NonNull TextView textViewDataBig, @NonNull TextView textViewDataSmall,
      @NonNull TextView textViewMeasureUserName, @NonNull TextView textbehind01,
      @NonNull TextView textbehind02, @NonNull TextView textbehind03,
      @NonNull TextView textbehind04, @NonNull TextView txtBattery,
      @NonNull TextView txtCaptureDate, @NonNull TextView txtChartLine,
      @NonNull TextView txtChartPie, @NonNull TextView txtCurrvalueTop,
      @NonNull TextView txtCurrvalueTopTxt, @NonNull TextView txtMaxvalueTop,
      @NonNull TextView txtMaxvalueTopTxt) {
    // Only references are stored; no view is created or copied here, so every field points at a
    // live view inside the inflated hierarchy. rootView and MeasureActivity receive the same
    // object.
    this.rootView = rootView;
    this.MeasureActivity = MeasureActivity;
    this.btnDanger = btnDanger;
    this.btnDone = btnDone;
    this.btnFmale = btnFmale;
    this.btnGuideBefore = btnGuideBefore;
    this.btnGuideExit = btnGuideExit;
    this.btnGuideExit2 = btnGuideExit2;
    this.btnGuideNext = btnGuideNext;
    this.btnMale = btnMale;
    this.btnMeasureBack = btnMeasureBack;
    this.btnMeasureCalibration = btnMeasureCalibration;
    this.btnMeasureDate = btnMeasureDate;
    this.btnMeasureDoctors = btnMeasureDoctors;
    this.btnMeasureInfo = btnMeasureInfo;
    this.btnMeasureReset = btnMeasureReset;
    this.btnMeasureSwitch = btnMeasureSwitch;
    this.btnMemoCancel = btnMemoCancel;
    this.btnMemoSave = btnMemoSave;
    this.btnNumSave = btnNumSave;
    this.btnSave = btnSave;
    this.btnScrennshot = btnScrennshot;
    this.btnState1 = btnState1;
    this.btnState10 = btnState10;
    this.btnState11 = btnState11;
    this.btnState12 = btnState12;
    this.btnState13 = btnState13;
    this.btnState14 = btnState14;
    this.btnState15 = btnState15;
    this.btnState16 = btnState16;
    this.btnState17 = btnState17;
    this.btnState18 = btnState18;
    this.btnState19 = btnState19;
    this.btnState2 = btnState2;
    this.btnState20 = btnState20;
    this.btnState21 = btnState21;
    this.btnState22 = btnState22;
    this.btnState23 = btnState23;
    this.btnState3 = btnState3;
    this.btnState4 = btnState4;
    this.btnState5 = btnState5;
    this.btnState6 = btnState6;
    this.btnState7 = btnState7;
    this.btnState8 = btnState8;
    this.btnState9 = btnState9;
    this.btnSwitch = btnSwitch;
    this.btnTeeth0 = btnTeeth0;
    this.btnTeeth1 = btnTeeth1;
    this.btnTeeth10 = btnTeeth10;
    this.btnTeeth11 = btnTeeth11;
    this.btnTeeth12 = btnTeeth12;
    this.btnTeeth13 = btnTeeth13;
    this.btnTeeth14 = btnTeeth14;
    this.btnTeeth15 = btnTeeth15;
    this.btnTeeth16 = btnTeeth16;
    this.btnTeeth17 = btnTeeth17;
    this.btnTeeth18 = btnTeeth18;
    this.btnTeeth19 = btnTeeth19;
    this.btnTeeth2 = btnTeeth2;
    this.btnTeeth20 = btnTeeth20;
    this.btnTeeth21 = btnTeeth21;
    this.btnTeeth22 = btnTeeth22;
    this.btnTeeth23 = btnTeeth23;
    this.btnTeeth24 = btnTeeth24;
    this.btnTeeth25 = btnTeeth25;
    this.btnTeeth26 = btnTeeth26;
    this.btnTeeth27 = btnTeeth27;
    this.btnTeeth28 = btnTeeth28;
    this.btnTeeth29 = btnTeeth29;
    this.btnTeeth3 = btnTeeth3;
    this.btnTeeth30 = btnTeeth30;
    this.btnTeeth31 = btnTeeth31;
    this.btnTeeth32 = btnTeeth32;
    this.btnTeeth33 = btnTeeth33;
    this.btnTeeth34 = btnTeeth34;
    this.btnTeeth35 = btnTeeth35;
    this.btnTeeth36 = btnTeeth36;
    this.btnTeeth37 = btnTeeth37;
    this.btnTeeth38 = btnTeeth38;
    this.btnTeeth39 = btnTeeth39;
    this.btnTeeth4 = btnTeeth4;
    this.btnTeeth40 = btnTeeth40;
    this.btnTeeth41 = btnTeeth41;
    this.btnTeeth42 = btnTeeth42;
    this.btnTeeth43 = btnTeeth43;
    this.btnTeeth44 = btnTeeth44;
    this.btnTeeth45 = btnTeeth45;
    this.btnTeeth46 = btnTeeth46;
    this.btnTeeth47 = btnTeeth47;
    this.btnTeeth48 = btnTeeth48;
    this.btnTeeth49 = btnTeeth49;
    this.btnTeeth5 = btnTeeth5;
    this.btnTeeth50 = btnTeeth50;
    this.btnTeeth51 = btnTeeth51;
    this.btnTeeth6 = btnTeeth6;
    this.btnTeeth7 = btnTeeth7;
    this.btnTeeth8 = btnTeeth8;
    this.btnTeeth9 = btnTeeth9;
    this.btnViewMode = btnViewMode;
    this.btnWaring = btnWaring;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chartLineColored = chartLineColored;
    this.chartLineMulti = chartLineMulti;
    this.chartPie = chartPie;
    this.imgBgMeasureL = imgBgMeasureL;
    this.imgBgMeasureR = imgBgMeasureR;
    this.imgCaptured = imgCaptured;
    this.imgMeasureBattery = imgMeasureBattery;
    this.imgMeasureBleOff = imgMeasureBleOff;
    this.imgMeasureInfo = imgMeasureInfo;
    this.imgNumSave = imgNumSave;
    this.imgStatus = imgStatus;
    this.imgTeethRedLevel = imgTeethRedLevel;
    this.imgTeethTop = imgTeethTop;
    this.layoutGuide = layoutGuide;
    this.layoutMeasureTop = layoutMeasureTop;
    this.layoutSelectBtns = layoutSelectBtns;
    this.layoutStats = layoutStats;
    this.layoutTeethTop = layoutTeethTop;
    this.layoutTitlename = layoutTitlename;
    this.layoutTitlesex = layoutTitlesex;
    this.layoutTouch = layoutTouch;
    this.memoTextView = memoTextView;
    this.numInputTextView = numInputTextView;
    this.scroll = scroll;
    this.textViewDataBig = textViewDataBig;
    this.textViewDataSmall = textViewDataSmall;
    this.textViewMeasureUserName = textViewMeasureUserName;
    this.textbehind01 = textbehind01;
    this.textbehind02 = textbehind02;
    this.textbehind03 = textbehind03;
    this.textbehind04 = textbehind04;
    this.txtBattery = txtBattery;
    this.txtCaptureDate = txtCaptureDate;
    this.txtChartLine = txtChartLine;
    this.txtChartPie = txtChartPie;
    this.txtCurrvalueTop = txtCurrvalueTop;
    this.txtCurrvalueTopTxt = txtCurrvalueTopTxt;
    this.txtMaxvalueTop = txtMaxvalueTop;
    this.txtMaxvalueTopTxt = txtMaxvalueTopTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, the same object as MeasureActivity. This is the
    // view to attach to a window or parent, for example through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNewmeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. Without a parent, LayoutInflater has nothing to build
    // layout params from, so the root element's layout_width, layout_height and other layout_
    // attributes take no effect until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewmeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, whatever attachToParent says. With true, LayoutInflater returns parent
    // instead of the inflated layout, and bind would then cast parent to RelativeLayout and search
    // from the wrong view. A non-null parent still supplies the layout params for the root here.
    View root = inflater.inflate(R.layout.activity_newmeasure, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own view. parent.addView needs
    // a non-null parent, so calling with attachToParent true and parent null throws
    // NullPointerException at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a required view is missing, bind throws while root stays
    // added to parent, so a failed call can leave the partly used view in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_newmeasure, not only one inflated by this class.
   * rootView must be a RelativeLayout. The method never returns null: it either returns a full
   * binding or throws.
   */
  @NonNull
  public static ActivityNewmeasureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block acts like a goto. Each failed lookup breaks out of it and skips the
    // return, so the code after the block runs only when a view is missing. Java accepts the read
    // of id there because every break follows an assignment to id.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails at once with
      // ClassCastException. The root is taken as given rather than searched for by id.
      RelativeLayout MeasureActivity = (RelativeLayout) rootView;

      // The result type of findChildViewById is inferred from the variable it is assigned to. If
      // the layout holds a view of another class under this id, the assignment throws
      // ClassCastException here instead of reaching the missing-view path.
      id = R.id.btn_danger;
      Button btnDanger = ViewBindings.findChildViewById(rootView, id);
      if (btnDanger == null) {
        // Stops at the first missing view. Later ids are not checked, so a layout missing several
        // views reports only one per run, and each fix shows the next.
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_fmale;
      Button btnFmale = ViewBindings.findChildViewById(rootView, id);
      if (btnFmale == null) {
        break missingId;
      }

      id = R.id.btn_guide_before;
      ImageView btnGuideBefore = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideBefore == null) {
        break missingId;
      }

      id = R.id.btn_guide_exit;
      ImageView btnGuideExit = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideExit == null) {
        break missingId;
      }

      id = R.id.btn_guide_exit2;
      Button btnGuideExit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideExit2 == null) {
        break missingId;
      }

      id = R.id.btn_guide_next;
      ImageView btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_measure_back;
      Button btnMeasureBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureBack == null) {
        break missingId;
      }

      id = R.id.btn_measure_calibration;
      Button btnMeasureCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureCalibration == null) {
        break missingId;
      }

      id = R.id.btn_measure_date;
      Spinner btnMeasureDate = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureDate == null) {
        break missingId;
      }

      id = R.id.btn_measure_doctors;
      Spinner btnMeasureDoctors = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureDoctors == null) {
        break missingId;
      }

      id = R.id.btn_measure_info;
      Button btnMeasureInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureInfo == null) {
        break missingId;
      }

      id = R.id.btn_measure_reset;
      Button btnMeasureReset = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureReset == null) {
        break missingId;
      }

      id = R.id.btn_measure_switch;
      Button btnMeasureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureSwitch == null) {
        break missingId;
      }

      id = R.id.btn_memo_cancel;
      Button btnMemoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMemoCancel == null) {
        break missingId;
      }

      id = R.id.btn_memo_save;
      Button btnMemoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMemoSave == null) {
        break missingId;
      }

      id = R.id.btn_num_save;
      RelativeLayout btnNumSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNumSave == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scrennshot;
      Button btnScrennshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScrennshot == null) {
        break missingId;
      }

      // The btn_state lookups follow string order, like the fields, so btn_state_10 is checked
      // before btn_state_2. If btn_state_2 and btn_state_15 were both absent, the break at
      // btn_state_15 would fire first and the message would name btn_state_15.
      id = R.id.btn_state_1;
      Button btnState1 = ViewBindings.findChildViewById(rootView, id);
      if (btnState1 == null) {
        break missingId;
      }

      id = R.id.btn_state_10;
      Button btnState10 = ViewBindings.findChildViewById(rootView, id);
      if (btnState10 == null) {
        break missingId;
      }

      id = R.id.btn_state_11;
      Button btnState11 = ViewBindings.findChildViewById(rootView, id);
      if (btnState11 == null) {
        break missingId;
      }

      id = R.id.btn_state_12;
      Button btnState12 = ViewBindings.findChildViewById(rootView, id);
      if (btnState12 == null) {
        break missingId;
      }

      id = R.id.btn_state_13;
      Button btnState13 = ViewBindings.findChildViewById(rootView, id);
      if (btnState13 == null) {
        break missingId;
      }

      id = R.id.btn_state_14;
      Button btnState14 = ViewBindings.findChildViewById(rootView, id);
      if (btnState14 == null) {
        break missingId;
      }

      id = R.id.btn_state_15;
      Button btnState15 = ViewBindings.findChildViewById(rootView, id);
      if (btnState15 == null) {
        break missingId;
      }

      id = R.id.btn_state_16;
      Button btnState16 = ViewBindings.findChildViewById(rootView, id);
      if (btnState16 == null) {
        break missingId;
      }

      id = R.id.btn_state_17;
      Button btnState17 = ViewBindings.findChildViewById(rootView, id);
      if (btnState17 == null) {
        break missingId;
      }

      id = R.id.btn_state_18;
      Button btnState18 = ViewBindings.findChildViewById(rootView, id);
      if (btnState18 == null) {
        break missingId;
      }

      id = R.id.btn_state_19;
      Button btnState19 = ViewBindings.findChildViewById(rootView, id);
      if (btnState19 == null) {
        break missingId;
      }

      id = R.id.btn_state_2;
      Button btnState2 = ViewBindings.findChildViewById(rootView, id);
      if (btnState2 == null) {
        break missingId;
      }

      id = R.id.btn_state_20;
      Button btnState20 = ViewBindings.findChildViewById(rootView, id);
      if (btnState20 == null) {
        break missingId;
      }

      id = R.id.btn_state_21;
      Button btnState21 = ViewBindings.findChildViewById(rootView, id);
      if (btnState21 == null) {
        break missingId;
      }

      id = R.id.btn_state_22;
      Button btnState22 = ViewBindings.findChildViewById(rootView, id);
      if (btnState22 == null) {
        break missingId;
      }

      id = R.id.btn_state_23;
      Button btnState23 = ViewBindings.findChildViewById(rootView, id);
      if (btnState23 == null) {
        break missingId;
      }

      id = R.id.btn_state_3;
      Button btnState3 = ViewBindings.findChildViewById(rootView, id);
      if (btnState3 == null) {
        break missingId;
      }

      id = R.id.btn_state_4;
      Button btnState4 = ViewBindings.findChildViewById(rootView, id);
      if (btnState4 == null) {
        break missingId;
      }

      id = R.id.btn_state_5;
      Button btnState5 = ViewBindings.findChildViewById(rootView, id);
      if (btnState5 == null) {
        break missingId;
      }

      id = R.id.btn_state_6;
      Button btnState6 = ViewBindings.findChildViewById(rootView, id);
      if (btnState6 == null) {
        break missingId;
      }

      id = R.id.btn_state_7;
      Button btnState7 = ViewBindings.findChildViewById(rootView, id);
      if (btnState7 == null) {
        break missingId;
      }

      id = R.id.btn_state_8;
      Button btnState8 = ViewBindings.findChildViewById(rootView, id);
      if (btnState8 == null) {
        break missingId;
      }

      id = R.id.btn_state_9;
      Button btnState9 = ViewBindings.findChildViewById(rootView, id);
      if (btnState9 == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // The 52 btn_teeth lookups use the same ordering. After btn_teeth_0 and btn_teeth_1 come
      // btn_teeth_10 to btn_teeth_19, then btn_teeth_2, and btn_teeth_9 is the last of the series
      // to be checked.
      id = R.id.btn_teeth_0;
      Button btnTeeth0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth0 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_1;
      Button btnTeeth1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth1 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_10;
      Button btnTeeth10 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth10 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_11;
      Button btnTeeth11 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth11 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_12;
      Button btnTeeth12 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth12 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_13;
      Button btnTeeth13 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth13 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_14;
      Button btnTeeth14 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth14 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_15;
      Button btnTeeth15 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth15 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_16;
      Button btnTeeth16 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth16 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_17;
      Button btnTeeth17 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth17 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_18;
      Button btnTeeth18 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth18 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_19;
      Button btnTeeth19 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth19 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_2;
      Button btnTeeth2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth2 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_20;
      Button btnTeeth20 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth20 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_21;
      Button btnTeeth21 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth21 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_22;
      Button btnTeeth22 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth22 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_23;
      Button btnTeeth23 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth23 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_24;
      Button btnTeeth24 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth24 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_25;
      Button btnTeeth25 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth25 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_26;
      Button btnTeeth26 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth26 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_27;
      Button btnTeeth27 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth27 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_28;
      Button btnTeeth28 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth28 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_29;
      Button btnTeeth29 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth29 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_3;
      Button btnTeeth3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth3 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_30;
      Button btnTeeth30 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth30 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_31;
      Button btnTeeth31 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth31 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_32;
      Button btnTeeth32 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth32 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_33;
      Button btnTeeth33 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth33 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_34;
      Button btnTeeth34 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth34 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_35;
      Button btnTeeth35 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth35 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_36;
      Button btnTeeth36 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth36 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_37;
      Button btnTeeth37 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth37 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_38;
      Button btnTeeth38 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth38 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_39;
      Button btnTeeth39 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth39 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_4;
      Button btnTeeth4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth4 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_40;
      Button btnTeeth40 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth40 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_41;
      Button btnTeeth41 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth41 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_42;
      Button btnTeeth42 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth42 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_43;
      Button btnTeeth43 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth43 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_44;
      Button btnTeeth44 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth44 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_45;
      Button btnTeeth45 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth45 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_46;
      Button btnTeeth46 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth46 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_47;
      Button btnTeeth47 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth47 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_48;
      Button btnTeeth48 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth48 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_49;
      Button btnTeeth49 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth49 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_5;
      Button btnTeeth5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth5 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_50;
      Button btnTeeth50 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth50 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_51;
      Button btnTeeth51 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth51 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_6;
      Button btnTeeth6 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth6 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_7;
      Button btnTeeth7 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth7 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_8;
      Button btnTeeth8 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth8 == null) {
        break missingId;
      }

      id = R.id.btn_teeth_9;
      Button btnTeeth9 = ViewBindings.findChildViewById(rootView, id);
      if (btnTeeth9 == null) {
        break missingId;
      }

      id = R.id.btn_view_mode;
      Button btnViewMode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMode == null) {
        break missingId;
      }

      id = R.id.btn_waring;
      Button btnWaring = ViewBindings.findChildViewById(rootView, id);
      if (btnWaring == null) {
        break missingId;
      }

      // Chart lookups work like the rest. A LineChart id that holds a PieChart, or the other way
      // round, fails in the assignment with ClassCastException rather than with the missing-view
      // message.
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart3;
      LineChart chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart_line_colored;
      LineChart chartLineColored = ViewBindings.findChildViewById(rootView, id);
      if (chartLineColored == null) {
        break missingId;
      }

      id = R.id.chart_line_multi;
      LineChart chartLineMulti = ViewBindings.findChildViewById(rootView, id);
      if (chartLineMulti == null) {
        break missingId;
      }

      id = R.id.chart_pie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.img_bg_measure_l;
      ImageView imgBgMeasureL = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMeasureL == null) {
        break missingId;
      }

      id = R.id.img_bg_measure_r;
      ImageView imgBgMeasureR = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMeasureR == null) {
        break missingId;
      }

      id = R.id.img_captured;
      ImageView imgCaptured = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptured == null) {
        break missingId;
      }

      id = R.id.img_measure_battery;
      ImageView imgMeasureBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasureBattery == null) {
        break missingId;
      }

      id = R.id.img_measure_ble_off;
      ImageView imgMeasureBleOff = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasureBleOff == null) {
        break missingId;
      }

      id = R.id.img_measure_info;
      ImageView imgMeasureInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasureInfo == null) {
        break missingId;
      }

      id = R.id.img_num_save;
      ImageView imgNumSave = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSave == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_teeth_red_level;
      ImageView imgTeethRedLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgTeethRedLevel == null) {
        break missingId;
      }

      id = R.id.img_teeth_top;
      ImageView imgTeethTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTeethTop == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_measure_top;
      RelativeLayout layoutMeasureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasureTop == null) {
        break missingId;
      }

      // Typed only as View because this view is passed on to MeasureSelectBtnsBinding.bind rather
      // than stored. The null check still happens here, so a missing layout_select_btns is
      // reported with this class's message.
      id = R.id.layout_select_btns;
      View layoutSelectBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBtns == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises comes out of
      // this call, and layout_stats and the later ids are then not checked.
      MeasureSelectBtnsBinding binding_layoutSelectBtns = MeasureSelectBtnsBinding.bind(layoutSelectBtns);

      id = R.id.layout_stats;
      LinearLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.layout_teeth_top;
      RelativeLayout layoutTeethTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeethTop == null) {
        break missingId;
      }

      id = R.id.layout_titlename;
      LinearLayout layoutTitlename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlename == null) {
        break missingId;
      }

      id = R.id.layout_titlesex;
      LinearLayout layoutTitlesex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlesex == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      RelativeLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.memo_text_view;
      EditText memoTextView = ViewBindings.findChildViewById(rootView, id);
      if (memoTextView == null) {
        break missingId;
      }

      id = R.id.num_input_text_view;
      EditText numInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (numInputTextView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // This id is written in camel case, unlike ids such as btn_done, yet the field name comes
      // out the same. Likewise, text_view_measure_user_name three lookups down becomes
      // textViewMeasureUserName.
      id = R.id.textViewDataBig;
      TextView textViewDataBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataBig == null) {
        break missingId;
      }

      id = R.id.textViewDataSmall;
      TextView textViewDataSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataSmall == null) {
        break missingId;
      }

      id = R.id.text_view_measure_user_name;
      TextView textViewMeasureUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeasureUserName == null) {
        break missingId;
      }

      // textbehind01 to textbehind04 are checked in numeric order, which here matches string order
      // because of the leading zero; without it, a tenth entry would sort between the first and
      // second.
      id = R.id.textbehind01;
      TextView textbehind01 = ViewBindings.findChildViewById(rootView, id);
      if (textbehind01 == null) {
        break missingId;
      }

      id = R.id.textbehind02;
      TextView textbehind02 = ViewBindings.findChildViewById(rootView, id);
      if (textbehind02 == null) {
        break missingId;
      }

      id = R.id.textbehind03;
      TextView textbehind03 = ViewBindings.findChildViewById(rootView, id);
      if (textbehind03 == null) {
        break missingId;
      }

      id = R.id.textbehind04;
      TextView textbehind04 = ViewBindings.findChildViewById(rootView, id);
      if (textbehind04 == null) {
        break missingId;
      }

      id = R.id.txt_battery;
      TextView txtBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtBattery == null) {
        break missingId;
      }

      id = R.id.txt_capture_date;
      TextView txtCaptureDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptureDate == null) {
        break missingId;
      }

      id = R.id.txt_chart_line;
      TextView txtChartLine = ViewBindings.findChildViewById(rootView, id);
      if (txtChartLine == null) {
        break missingId;
      }

      id = R.id.txt_chart_pie;
      TextView txtChartPie = ViewBindings.findChildViewById(rootView, id);
      if (txtChartPie == null) {
        break missingId;
      }

      // txt_currvalue_top and txt_currvalue_top_txt are separate ids backing separate views, and
      // so are the two maxvalue ids. The trailing txt stays in the field name, giving
      // txtCurrvalueTopTxt.
      id = R.id.txt_currvalue_top;
      TextView txtCurrvalueTop = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrvalueTop == null) {
        break missingId;
      }

      id = R.id.txt_currvalue_top_txt;
      TextView txtCurrvalueTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrvalueTopTxt == null) {
        break missingId;
      }

      id = R.id.txt_maxvalue_top;
      TextView txtMaxvalueTop = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxvalueTop == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below means every required id was found
      // with a compatible type.
      id = R.id.txt_maxvalue_top_txt;
      TextView txtMaxvalueTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxvalueTopTxt == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order. The first two are
      // the same object, the root cast twice. binding_layoutSelectBtns, not the raw
      // layoutSelectBtns view, fills the layoutSelectBtns slot.
      return new ActivityNewmeasureBinding((RelativeLayout) rootView, MeasureActivity, btnDanger,
          btnDone, btnFmale, btnGuideBefore, btnGuideExit, btnGuideExit2, btnGuideNext, btnMale,
          btnMeasureBack, btnMeasureCalibration, btnMeasureDate, btnMeasureDoctors, btnMeasureInfo,
          btnMeasureReset, btnMeasureSwitch, btnMemoCancel, btnMemoSave, btnNumSave, btnSave,
          btnScrennshot, btnState1, btnState10, btnState11, btnState12, btnState13, btnState14,
          btnState15, btnState16, btnState17, btnState18, btnState19, btnState2, btnState20,
          btnState21, btnState22, btnState23, btnState3, btnState4, btnState5, btnState6,
          btnState7, btnState8, btnState9, btnSwitch, btnTeeth0, btnTeeth1, btnTeeth10,
          btnTeeth11, btnTeeth12, btnTeeth13, btnTeeth14, btnTeeth15, btnTeeth16, btnTeeth17,
          btnTeeth18, btnTeeth19, btnTeeth2, btnTeeth20, btnTeeth21, btnTeeth22, btnTeeth23,
          btnTeeth24, btnTeeth25, btnTeeth26, btnTeeth27, btnTeeth28, btnTeeth29, btnTeeth3,
          btnTeeth30, btnTeeth31, btnTeeth32, btnTeeth33, btnTeeth34, btnTeeth35, btnTeeth36,
          btnTeeth37, btnTeeth38, btnTeeth39, btnTeeth4, btnTeeth40, btnTeeth41, btnTeeth42,
          btnTeeth43, btnTeeth44, btnTeeth45, btnTeeth46, btnTeeth47, btnTeeth48, btnTeeth49,
          btnTeeth5, btnTeeth50, btnTeeth51, btnTeeth6, btnTeeth7, btnTeeth8, btnTeeth9,
          btnViewMode, btnWaring, chart1, chart2, chart3, chartLineColored, chartLineMulti,
          chartPie, imgBgMeasureL, imgBgMeasureR, imgCaptured, imgMeasureBattery, imgMeasureBleOff,
          imgMeasureInfo, imgNumSave, imgStatus, imgTeethRedLevel, imgTeethTop, layoutGuide,
          layoutMeasureTop, binding_layoutSelectBtns, layoutStats, layoutTeethTop, layoutTitlename,
          layoutTitlesex, layoutTouch, memoTextView, numInputTextView, scroll, textViewDataBig,
          textViewDataSmall, textViewMeasureUserName, textbehind01, textbehind02, textbehind03,
          textbehind04, txtBattery, txtCaptureDate, txtChartLine, txtChartPie, txtCurrvalueTop,
          txtCurrvalueTopTxt, txtMaxvalueTop, txtMaxvalueTopTxt);
    }
    // getResourceName yields the full "package:type/entry" name, not just the entry. For example,
    // a failure at R.id.btn_done gives "com.bririfen.smartoothpremium.dent:id/btn_done". id always
    // holds the lookup that failed, because it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a log shows which id the layout lacks.
    // No binding is produced, and callers of either inflate overload receive the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
