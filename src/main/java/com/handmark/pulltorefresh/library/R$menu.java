/*
 * Two menu resource IDs as constants: main is 2131361792 and main_menu is one higher.
 */
package com.handmark.pulltorefresh.library;

public final class R$menu {
    public static final int main = 2131361792;
    public static final int main_menu = 2131361793;

    public R$menu() {
    }
}
