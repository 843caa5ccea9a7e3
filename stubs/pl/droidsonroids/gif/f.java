/*
 * Stand-in for the animation listener of android-gif-drawable (shrunk build, where it is named "f" and
 * its method "a"), which no registry serves in the shape the app calls: told when a loop of the
 * animation ends (onAnimationCompleted).
 */
package pl.droidsonroids.gif;

public interface f {
    void a();
}
