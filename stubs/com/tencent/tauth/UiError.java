/*
 * Stand-in for UiError of the Tencent Open SDK (com.tencent.tauth), which no registry serves: the error a
 * QQ request would report. The app uses it only as a type, and the stand-in reports no errors.
 */
package com.tencent.tauth;

public class UiError {
}
