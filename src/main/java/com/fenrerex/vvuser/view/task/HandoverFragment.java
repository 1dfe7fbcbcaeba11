package com.fenrerex.vvuser.view.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.ui.handover.CarHandOverActivity;

/**
 * The "handover" tab of the work tasks: starts a vehicle handover (CarHandOverActivity), as the
 * main screen's handover entry does.
 */
public class HandoverFragment extends Fragment {

    public static HandoverFragment newInstance() {
        return new HandoverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handover, container, false);
        view.findViewById(R.id.bt_handover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CarHandOverActivity.class));
            }
        });
        return view;
    }
}
