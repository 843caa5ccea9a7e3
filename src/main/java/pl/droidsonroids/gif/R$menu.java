/*
 * Maps the two menu resource names to IDs with package 0x7f and type 0x0a.
 */
package pl.droidsonroids.gif;

public final class R$menu {
    public static final int main=0x7f0a0000;
    public static final int main_menu=0x7f0a0001;
}
