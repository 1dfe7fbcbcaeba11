/*
 * Shows one zoomable image, loaded from the URL given at creation. newInstance stores the URL in
 * the arguments bundle, and onCreate reads it back. onCreateView inflates the layout, sets the
 * listeners and starts the Glide load. Tapping outside the photo closes the host activity with a
 * fade, and a long press shows a toast.
 */
package com.fenrerex.vvuser.view.driver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.ToastUtils;

public class PreviewFragment extends Fragment {

    private String url;

    private PhotoView mPhotoView;


    public static PreviewFragment newInstance(String url) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        // Putting the URL in the arguments bundle lets it survive the fragment being recreated by
        // the fragment manager, which a constructor parameter would not.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built through newInstance, which sets the arguments.
        url = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        mPhotoView = view.findViewById(R.id.photoview);
        // Glide's fitCenter below scales the image to fit, and the view then centres it.
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.show(getActivity(),"长按事件");
                // Returning true consumes the long press, so no other click handling follows it.
                return true;
            }
        });
        mPhotoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                // Finishes the whole host activity, not just this page.
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        Glide.with(getActivity()).load(url).fitCenter().into(mPhotoView);
        return view;
    }


}
