/*
 * Answer kinds a panel declares; the kind selects the button's shape and checked drawables.
 */
package com.galtarel.tiku.paper.ui.question;

public enum OptionType {
    SINGLE,
    MULTI,
    TRUE_OR_FALSE,
}
