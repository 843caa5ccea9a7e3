/*
 * Display mode of a question; SOLUTION and MATERIAL hide the text line and action button.
 */
package com.galtarel.tiku.paper.ui.question;

public enum QuestionState {
    QUESTION,
    SOLUTION,
    SOLUTION_WRONG,
    SOLUTION_RIGHT,
    MATERIAL
}
