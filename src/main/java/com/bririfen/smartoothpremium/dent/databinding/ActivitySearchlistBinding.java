/*
 * Binds the views of the activity_searchlist layout to typed fields so the search-list screen can
 * use them without repeated id lookups. Inflating turns the layout resource into a view tree and
 * hands it to bind, which looks up each child by id in a fixed order. Once every lookup succeeds,
 * the private constructor stores the results in public final fields, and getRoot exposes the top
 * view. The included layout_reg_temp block gets its own ViewTempAddBinding, so its inner views are
 * reached through that object. A caller can either inflate a new tree or bind a tree that has
 * already been inflated.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;

/**
 * Instances come only from bind, either directly or through inflate, so every field is set once
 * and refers to a view inside the same tree as rootView.
 */
public final class ActivitySearchlistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout CalibrationActivity;
    @NonNull
    public final ConstraintLayout SearchConstActivity;
    @NonNull
    public final ImageView bgSearchlistTop;
    @NonNull
    public final EditText boxSearchName;
    @NonNull
    public final Button btnAddTemp;
    @NonNull
    public final Button btnBle;
    /**
     * The field types come from the lookups in bind, so this one is a LinearLayout even though its
     * name starts with btn; click handling must go through View rather than Button methods.
     */
    @NonNull
    public final LinearLayout btnHomeFotter;
    @NonNull
    public final Button btnListAll;
    @NonNull
    public final Button btnListTemp;
    @NonNull
    public final Button btnOrder;
    @NonNull
    public final LinearLayout btnRegisterFooter;
    @NonNull
    public final Button btnSearch;
    /**
     * This is a Spinner, not a Button, so its choices come from an adapter and selection
     * listeners, not from click listeners.
     */
    @NonNull
    public final Spinner btnSearchOrder;
    @NonNull
    public final LinearLayout btnSettingFooter;
    @NonNull
    public final Button btnTempDelete;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final LinearLayout layoutFooter;
    /**
     * Holds a nested binding rather than a View; reach the included container through
     * layoutRegTemp.getRoot() and its children through the binding's own fields.
     */
    @NonNull
    public final ViewTempAddBinding layoutRegTemp;
    @NonNull
    public final RelativeLayout layoutSearchlistBelow;
    @NonNull
    public final LinearLayout layoutSort;
    @NonNull
    public final RelativeLayout layoutTempTop;
    @NonNull
    public final RelativeLayout layoutTemplistBelow;
    /**
     * Two separate RecyclerViews are bound, each needing its own adapter and layout manager;
     * txtNodata and txtNodata2 are bound in the same way.
     */
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final RecyclerView myRecyclerView2;
    @NonNull
    public final TextView txtBattery;
    @NonNull
    public final TextView txtDev;
    @NonNull
    public final TextView txtLoginName;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtNodata2;
    @NonNull
    public final TextView txtOrder;
    @NonNull
    public final TextView txtSearchTime;
    @NonNull
    public final TextView txtSearchTitle;
    @NonNull
    public final TextView txtTempCnt;
    @NonNull
    public final TextView txtTempCntTxt;
    /**
     * Kept private and exposed only through getRoot; bind casts to RelativeLayout, so the layout's
     * top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only stores the references it receives. bind calls it only after every lookup has returned
     * non-null, so none of these arguments is ever null.
     */
    private ActivitySearchlistBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout CalibrationActivity,
            @NonNull ConstraintLayout SearchConstActivity, @NonNull ImageView bgSearchlistTop,
            @NonNull EditText boxSearchName, @NonNull Button btnAddTemp, @NonNull Button btnBle,
            @NonNull LinearLayout btnHomeFotter, @NonNull Button btnListAll, @NonNull Button btnListTemp,
            @NonNull Button btnOrder, @NonNull LinearLayout btnRegisterFooter, @NonNull Button btnSearch,
            @NonNull Spinner btnSearchOrder, @NonNull LinearLayout btnSettingFooter,
            @NonNull Button btnTempDelete, @NonNull Button btnTest, @NonNull LinearLayout layoutFooter,
            @NonNull ViewTempAddBinding layoutRegTemp, @NonNull RelativeLayout layoutSearchlistBelow,
            @NonNull LinearLayout layoutSort, @NonNull RelativeLayout layoutTempTop,
            @NonNull RelativeLayout layoutTemplistBelow, @NonNull RecyclerView myRecyclerView,
            @NonNull RecyclerView myRecyclerView2, @NonNull TextView txtBattery, @NonNull TextView txtDev,
            @NonNull TextView txtLoginName, @NonNull TextView txtNodata, @NonNull TextView txtNodata2,
            @NonNull TextView txtOrder, @NonNull TextView txtSearchTime, @NonNull TextView txtSearchTitle,
            @NonNull TextView txtTempCnt, @NonNull TextView txtTempCntTxt) {
        this.rootView = rootView;
        this.CalibrationActivity = CalibrationActivity;
        this.SearchConstActivity = SearchConstActivity;
        this.bgSearchlistTop = bgSearchlistTop;
        this.boxSearchName = boxSearchName;
        this.btnAddTemp = btnAddTemp;
        this.btnBle = btnBle;
        this.btnHomeFotter = btnHomeFotter;
        this.btnListAll = btnListAll;
        this.btnListTemp = btnListTemp;
        this.btnOrder = btnOrder;
        this.btnRegisterFooter = btnRegisterFooter;
        this.btnSearch = btnSearch;
        this.btnSearchOrder = btnSearchOrder;
        this.btnSettingFooter = btnSettingFooter;
        this.btnTempDelete = btnTempDelete;
        this.btnTest = btnTest;
        this.layoutFooter = layoutFooter;
        this.layoutRegTemp = layoutRegTemp;
        this.layoutSearchlistBelow = layoutSearchlistBelow;
        this.layoutSort = layoutSort;
        this.layoutTempTop = layoutTempTop;
        this.layoutTemplistBelow = layoutTemplistBelow;
        this.myRecyclerView = myRecyclerView;
        this.myRecyclerView2 = myRecyclerView2;
        this.txtBattery = txtBattery;
        this.txtDev = txtDev;
        this.txtLoginName = txtLoginName;
        this.txtNodata = txtNodata;
        this.txtNodata2 = txtNodata2;
        this.txtOrder = txtOrder;
        this.txtSearchTime = txtSearchTime;
        this.txtSearchTitle = txtSearchTitle;
        this.txtTempCnt = txtTempCnt;
        this.txtTempCntTxt = txtTempCntTxt;
    }

    /**
     * Returns the same view passed to bind, which is the top of the inflated tree, for a caller to
     * attach or show.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
     * layout_* attributes of the layout's top element, so the caller must supply layout params if
     * it needs them.
     */
    @NonNull
    public static ActivitySearchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
     * then called directly.
     */
    @NonNull
    public static ActivitySearchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching. The parent is used only to generate
        // LayoutParams, and the call returns the layout's own root rather than the parent it would
        // return with attachment on.
        View root = inflater.inflate(R.layout.activity_searchlist, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflating, so the tree is already in the parent before bind
            // runs. A failing lookup in bind still throws after the add has taken place.
            parent.addView(root);
        }
        // Binding the freshly inflated root means a missing view surfaces here as the exception
        // from bind.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView in a fixed order and stops at the first one
     * missing. Only the first missing id is reported even when several are absent, and the
     * remaining lookups are skipped. Works on any tree of this layout, including one inflated
     * elsewhere, as long as the ids are present.
     */
    @NonNull
    public static ActivitySearchlistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block is left either by the return at its end or by a break. Every break
        // falls through to the error code below with id still holding the last value assigned.
        missingId: {
            // id is assigned before each lookup so that a break reports the right view. For
            // example, if the CalibrationActivity lookup succeeds but the SearchConstActivity
            // lookup returns null, id equals R.id.SearchConstActivity at the break, and the
            // message names that resource.
            id = R.id.CalibrationActivity;
            ConstraintLayout CalibrationActivity = ViewBindings.findChildViewById(rootView, id);
            if (CalibrationActivity == null) {
                break missingId;
            }

            id = R.id.SearchConstActivity;
            ConstraintLayout SearchConstActivity = ViewBindings.findChildViewById(rootView, id);
            if (SearchConstActivity == null) {
                break missingId;
            }

            id = R.id.bg_searchlist_top;
            ImageView bgSearchlistTop = ViewBindings.findChildViewById(rootView, id);
            if (bgSearchlistTop == null) {
                break missingId;
            }

            id = R.id.box_search_name;
            EditText boxSearchName = ViewBindings.findChildViewById(rootView, id);
            if (boxSearchName == null) {
                break missingId;
            }

            id = R.id.btn_add_temp;
            Button btnAddTemp = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTemp == null) {
                break missingId;
            }

            id = R.id.btn_ble;
            Button btnBle = ViewBindings.findChildViewById(rootView, id);
            if (btnBle == null) {
                break missingId;
            }

            // The lookup is generic in its return type, so declaring LinearLayout here fixes the
            // field's type. A view of a different class under this id would fail with
            // ClassCastException at this assignment rather than being reported as missing.
            id = R.id.btn_home_fotter;
            LinearLayout btnHomeFotter = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeFotter == null) {
                break missingId;
            }

            id = R.id.btn_list_all;
            Button btnListAll = ViewBindings.findChildViewById(rootView, id);
            if (btnListAll == null) {
                break missingId;
            }

            id = R.id.btn_list_temp;
            Button btnListTemp = ViewBindings.findChildViewById(rootView, id);
            if (btnListTemp == null) {
                break missingId;
            }

            id = R.id.btn_order;
            Button btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }

            id = R.id.btn_register_footer;
            LinearLayout btnRegisterFooter = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterFooter == null) {
                break missingId;
            }

            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // Same pattern for the Spinner: any non-null result of the right type counts as found,
            // and no further checks are made on the view.
            id = R.id.btn_search_order;
            Spinner btnSearchOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchOrder == null) {
                break missingId;
            }

            id = R.id.btn_setting_footer;
            LinearLayout btnSettingFooter = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingFooter == null) {
                break missingId;
            }

            id = R.id.btn_temp_delete;
            Button btnTempDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnTempDelete == null) {
                break missingId;
            }

            id = R.id.btn_test;
            Button btnTest = ViewBindings.findChildViewById(rootView, id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layout_reg_temp;
            // Looked up as a plain View because only its children are needed as typed views; the
            // tag the include uses is not checked here.
            View layoutRegTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegTemp == null) {
                break missingId;
            }
            // The included view is bound by ViewTempAddBinding.bind before the remaining outer
            // lookups run. The outer binding stores the resulting nested binding instead of the
            // raw View.
            ViewTempAddBinding binding_layoutRegTemp = ViewTempAddBinding.bind(layoutRegTemp);

            id = R.id.layout_searchlist_below;
            RelativeLayout layoutSearchlistBelow = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchlistBelow == null) {
                break missingId;
            }

            id = R.id.layout_sort;
            LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
            if (layoutSort == null) {
                break missingId;
            }

            id = R.id.layout_temp_top;
            RelativeLayout layoutTempTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTempTop == null) {
                break missingId;
            }

            id = R.id.layout_templist_below;
            RelativeLayout layoutTemplistBelow = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemplistBelow == null) {
                break missingId;
            }

            // The two RecyclerViews are looked up separately; each must be present on its own, or
            // bind fails on the first one missing.
            id = R.id.my_recycler_view;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.my_recycler_view2;
            RecyclerView myRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView2 == null) {
                break missingId;
            }

            id = R.id.txt_battery;
            TextView txtBattery = ViewBindings.findChildViewById(rootView, id);
            if (txtBattery == null) {
                break missingId;
            }

            id = R.id.txt_dev;
            TextView txtDev = ViewBindings.findChildViewById(rootView, id);
            if (txtDev == null) {
                break missingId;
            }

            id = R.id.txt_login_name;
            TextView txtLoginName = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginName == null) {
                break missingId;
            }

            id = R.id.txt_nodata;
            TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
            if (txtNodata == null) {
                break missingId;
            }

            // Like the other TextView lookups, this one breaks out with its own id when absent, so
            // the error names txt_nodata2 specifically.
            id = R.id.txt_nodata2;
            TextView txtNodata2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNodata2 == null) {
                break missingId;
            }

            id = R.id.txt_order;
            TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtOrder == null) {
                break missingId;
            }

            id = R.id.txt_search_time;
            TextView txtSearchTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTime == null) {
                break missingId;
            }

            id = R.id.txt_search_title;
            TextView txtSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTitle == null) {
                break missingId;
            }

            id = R.id.txt_temp_cnt;
            TextView txtTempCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtTempCnt == null) {
                break missingId;
            }

            // Last lookup; reaching the next statement means every id above was found with the
            // expected type.
            id = R.id.txt_temp_cnt_txt;
            TextView txtTempCntTxt = ViewBindings.findChildViewById(rootView, id);
            if (txtTempCntTxt == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup has succeeded. A root of
            // another type passes all the checks and then fails here with ClassCastException
            // instead of the missing-view exception.
            return new ActivitySearchlistBinding((RelativeLayout) rootView, CalibrationActivity, SearchConstActivity,
                    bgSearchlistTop, boxSearchName, btnAddTemp, btnBle, btnHomeFotter, btnListAll, btnListTemp,
                    btnOrder, btnRegisterFooter, btnSearch, btnSearchOrder, btnSettingFooter, btnTempDelete, btnTest,
                    layoutFooter, binding_layoutRegTemp, layoutSearchlistBelow, layoutSort, layoutTempTop,
                    layoutTemplistBelow, myRecyclerView, myRecyclerView2, txtBattery, txtDev, txtLoginName, txtNodata,
                    txtNodata2, txtOrder, txtSearchTime, txtSearchTitle, txtTempCnt, txtTempCntTxt);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry name, so the message gives a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so callers cannot tell a
        // missing view from other null errors by exception type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
