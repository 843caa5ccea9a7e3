/*
 * Holds the resource ids of two menus, under type byte 0x0a.
 */
package com.galtarel.tiku;

public final class R$menu {
    public static final int main = 0x7f0a0000;
    public static final int main_menu = 0x7f0a0001;
}
