/*
 * Interface with no methods, held as a field by SingleOptionPanel.
 */
package com.galtarel.tiku.paper.ui.question;

public interface OptionPanelCallback {

}
