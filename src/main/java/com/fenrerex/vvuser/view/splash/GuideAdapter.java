/*
 * Feeds the guide pager: each page is inflated from one item layout and filled with the title,
 * head, body text and image of the GuideBean at the same position. The inflated view is both added
 * to the container and returned as the page key, which is why isViewFromObject compares by
 * identity.
 */
package com.fenrerex.vvuser.view.splash;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.R;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private Context context;
    private List<GuideBean> guideBeans;

    public GuideAdapter(Context context, List<GuideBean> guideBeans) {
        this.context = context;
        this.guideBeans = guideBeans;
    }


    @Override
    public int getCount() {
        // Fixed at three regardless of the list, so a list shorter than three makes get(position)
        // throw IndexOutOfBoundsException for the missing pages.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_guide, null);
        TextView tv_guide_title = view.findViewById(R.id.tv_guide_title);
        TextView tv_guide_head = view.findViewById(R.id.tv_guide_head);
        TextView tv_guide_foot = view.findViewById(R.id.tv_guide_foot);
        ImageView iv_guide_image = view.findViewById(R.id.iv_guide_image);

        tv_guide_title.setText(guideBeans.get(position).getTitle());
        tv_guide_head.setText(guideBeans.get(position).getHead());
        tv_guide_foot.setText(guideBeans.get(position).getBody());
        iv_guide_image.setImageResource(guideBeans.get(position).getImage());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Takes out the page view that instantiateItem added to the container.
        container.removeView((View) object);
    }
}
