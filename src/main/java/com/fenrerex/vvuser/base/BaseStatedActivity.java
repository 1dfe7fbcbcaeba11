/*
 * Activity base that lets subclasses save and restore their own data in a nested Bundle stored
 * under the key Saved_State. onSaveInstanceState fills a fresh Bundle through onSaveState and puts
 * it in the outgoing state. onCreate, after the base activity is created, passes that Bundle to
 * onRestoreState only when it is present.
 */
package com.fenrerex.vvuser.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

// 后台杀死时 保存window 数据
public class BaseStatedActivity extends BaseActivity {

    private final static String SAVED_STATE = "Saved_State";
    private Bundle savedState;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // When the key is absent or holds no Bundle, onRestoreState is skipped.
            if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE)) {
                savedState = savedInstanceState.getBundle(SAVED_STATE);
                if (savedState != null) {
                    onRestoreState(savedState);
                }
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateToArguments(outState);
    }

    private void saveStateToArguments(Bundle outState) {
        savedState = new Bundle();
        onSaveState(savedState);
        outState.putBundle(SAVED_STATE, savedState);
    }


    /**
     * 在这个方法中 存储你要保存的数据
     */
    protected void onSaveState(Bundle outState) {
    }

    /**
     * 在这个方法中 恢复之前保存的数据
     */
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
