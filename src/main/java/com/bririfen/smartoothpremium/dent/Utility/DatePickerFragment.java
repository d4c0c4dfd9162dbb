/*
 * Opens a date-picker dialog preset from a yyyyMMdd string and sends the picked date to the given
 * OnDateSetListener. The string and listener come from the two-argument constructor or the
 * setters, so they must be set before the dialog is created.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bririfen.smartoothpremium.dent.R;

public class DatePickerFragment extends DialogFragment {

    DatePickerDialog.OnDateSetListener listenerPicker;
    String dateString;

    public void setListenerPicker(DatePickerDialog.OnDateSetListener listenerPicker) {
        this.listenerPicker = listenerPicker;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public DatePickerFragment() {
    }

    public DatePickerFragment(String dateString, DatePickerDialog.OnDateSetListener listener) {
        this.dateString = dateString;
        this.listenerPicker = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A null string or one shorter than eight characters falls back to today's date in the
        // same format; in a longer string only the first eight characters are read below.
        if (dateString == null || dateString.length() < 8) {
            dateString = Utility.getInstance(getActivity()).getNowDateString("yyyyMMdd");
        }

        // DatePickerDialog counts months from zero, so characters 4–5 reading "03" open the picker
        // on month index 2; a non-digit character makes parseInt throw.
        return new DatePickerDialog(getActivity(), R.style.Mochalove2, listenerPicker,
                                    Integer.parseInt(dateString.substring(0, 4)),
                                    Integer.parseInt(dateString.substring(4, 6)) - 1,
                                    Integer.parseInt(dateString.substring(6, 8)));
    }
}
