/*
 * Callbacks a paper screen implements to hear about navigation, results, errors, refresh requests
 * and taps on text.
 */
package com.galtarel.tiku.paper.answer;

public interface PaperListener {

    void onNavigated();

    void onResult(int errorCode, String errorMessage);

    void showError(String message);

    void updateNavigation(boolean hasVisible, int questionCount);

    void onRefresh();

    void onTextTap(String annotation);
    
}
