/*
 * Declares separate success and error callbacks for loading car level lists and car size lists.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;

import java.util.List;

public interface ICarDicView {
    void getCarLevelSuccess(List<CarDicLevel> bookBeans);

    void getCarLevelError();

    void getCarSizeSuccess(List<CarDicSize> bookBeans);

    void getCarSizeError();
}
