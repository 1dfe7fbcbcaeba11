/*
 * Shows two unlinked wheels filled from the two string lists, opening on the stored indices.
 * Submitting saves the wheel positions back into those indices, so the next makeCenterView reopens
 * on the last pick, and then reports them to the listener.
 */
package com.fenrerex.vvuser.view.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Bottom dialog with two independent text wheels; reports the two chosen indices.
 */
public class DoublePicker extends WheelPickerDialog {
    private final List<String> firstData;
    private final List<String> secondData;
    /**
     * Both indices start at 0, the first entry of each list, until setSelectedIndex or a submit
     * changes them.
     */
    private int selectedFirst;
    private int selectedSecond;
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;
    private OnPickListener onPickListener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirst = firstIndex;
        selectedSecond = secondIndex;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = wheelRow();
        // The lists are copied to arrays when the view is built, so later changes to them do not
        // reach the wheels already shown.
        firstWheel = textWheel(firstData.toArray(new String[0]), selectedFirst);
        secondWheel = textWheel(secondData.toArray(new String[0]), selectedSecond);
        addWheel(row, firstWheel, null);
        addWheel(row, secondWheel, null);
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedFirst = firstWheel.getValue();
        selectedSecond = secondWheel.getValue();
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirst, selectedSecond);
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
