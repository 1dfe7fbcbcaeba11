/*
 * Runs a slider puzzle check before code validation, carrying phone, nick, avatar and pwd from the
 * launching intent on to ValidateCodeActivity. Dragging the SeekBar moves the puzzle piece through
 * setOffsetX, and releasing it asks the SlideValidationView to judge the position with deal(). The
 * view answers through SlideListener. Success moves on and closes this screen, while failure shows
 * the tips text. The refresh button restores the view and shows a random picture from imgs.
 */
package com.fenrerex.vvuser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.widget.SlideListener;
import com.fenrerex.vvuser.widget.SlideValidationView;

import java.util.Random;

public class SecurityVerificationActivity extends Activity{

    SlideValidationView slideValidationView;
    SeekBar seekBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.btn)
    ImageView btn;
    String pwd,
            phone,
            nick,
            avatar;
    Random random;

    /**
     * Ten puzzle pictures; randomImage picks one by index.
     */
    int[] imgs=new int[]{
      R.drawable.page_verfici_imga,
            R.drawable.page_verfici_imgb,
            R.drawable.page_verfici_imgc,
            R.drawable.page_verfici_imgd,
            R.drawable.page_verfici_imge,
            R.drawable.page_verfici_imgf,
            R.drawable.page_verfici_imgg,
            R.drawable.page_verfici_imgh,
            R.drawable.page_verfici_imgi,
            R.drawable.page_verfici_imgj
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_verification);
        ButterKnife.bind(this);
        ViewUtils.setHeadTitleMore(this,"安全验证",true);
        // This is the same view Butter Knife stored in btn, reached again by id to attach the
        // refresh listener.
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideValidationView.restore();
                randomImage();
            }
        });
        phone=getIntent().getStringExtra("phone");
        nick=getIntent().getStringExtra("nick");
        avatar=getIntent().getStringExtra("avatar");
        pwd=getIntent().getStringExtra("pwd");

        // The click listener and the SeekBar callbacks both use this field, and they run only
        // after onCreate has assigned it.
        slideValidationView=findViewById(R.id.yzm);
        // Both callbacks use seekBar, which is assigned only below. This works because deal() is
        // called from onStopTrackingTouch, which runs after onCreate returns.
        slideValidationView.setListener(new SlideListener() {
            @Override
            public void onSuccess() {
                Toast.makeText(SecurityVerificationActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                // setProgress calls onProgressChanged synchronously when the value changes, so the
                // piece snaps to offset 2 and the tip is hidden.
                seekBar.setProgress(2);
                goNext();
                // Finishing after starting the next screen keeps this puzzle off the back stack.
                finish();
            }

            @Override
            public void onFail() {
                // Resetting the bar runs onProgressChanged, which hides the tip. Making the tip
                // visible must come after this call, or it would be hidden again at once.
                seekBar.setProgress(2);
                tvTips.setVisibility(View.VISIBLE);
            }
        });
        seekBar=findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change moves the piece and hides any earlier failure tip.
                slideValidationView.setOffsetX(progress);
                tvTips.setVisibility(View.GONE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                slideValidationView.deal();
            }
        });
    }
    /**
     * 随机展示初始视图
     * */
    public void randomImage(){
        if (random==null){
            random=new Random();
        }
        // nextInt(imgs.length) returns 0 to 9 for the ten entries, so the index is always in
        // range.
        int x=random.nextInt(imgs.length);
        slideValidationView.setImageResource(imgs[x]);
    }

    public void goNext(){
        // The four extras are forwarded exactly as they were read in onCreate, including any that
        // were null.
        Intent intent=new Intent(this,ValidateCodeActivity.class);
        intent.putExtra("phone",phone)
        .putExtra("pwd",pwd)
                .putExtra("nick",nick)
        .putExtra("avatar",avatar)
        ;
        startActivity(intent);
    }
}
