/*
 * Callback through which AddressListAdapter reports a row's position and its new check-box state.
 */
package com.fenrerex.vvuser.view.obo;

public interface AddressListener {

    void oneItemChecked(int position, boolean is);

}
