/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.galtarel.tiku.view;

public interface Marker {

}
