/*
 * Mutable bean for one user, used both for the signed-in user and for rows of rank or friend
 * lists, so a given instance may leave many fields at their defaults. It is filled field by field
 * through setters after the no-argument constructor, and no setter checks or converts its value.
 * Values keep the forms they arrive in: the question range and the region id stay strings, and
 * beat stays a fraction.
 */
package com.galtarel.tiku.model;

/**
 * A user: the signed-in user (saved in the user_info table) or a row of a rank / friend list.
 * The comment on each field names the server key and the user_info column it holds.
 */
public class UserProfile {

    private int userId;              // user_id
    private String sessionId;        // session_id
    private String userName;         // the login name, the e-mail (user_name)
    private String password;         // kept locally (password)
    private String nickName;         // nick_name (nickName)
    /**
     * Kept as the raw string; splitting a value such as "3,1,2" into separate ids is left to the
     * code that reads it.
     */
    private String questionRange;    // range: question range, e.g. "3,1,2" (question_range)
    private String regionCatalogId;  // region_catalog_id, e.g. "19_1"
    private int forecastScore;       // forecast_score
    /**
     * A beat of 0.85 is stored as 0.85, not 85; no setter scales it.
     */
    private double beat;             // beat, 0..1
    private int experience;          // experience
    private int petId;               // pet_id; picks the answer animations (1 cat, 2 chicken)
    private int petStatus;           // pet_status
    private String tag;              // tag
    private int finish;              // finish
    private double rightRate;        // right_rate
    private int totalUse;            // total_use
    private int rank;                // rank
    private int totalFriend;         // total_friend
    /**
     * Holds whichever of is_follow or is_fans the list carried, so what it means depends on the
     * list the profile came from.
     */
    private int followState;         // is_follow / is_fans, 0 or 1

    /**
     * Numbers start at 0 and strings null, so a userId of 0 or a null sessionId is also what a
     * field that was never set looks like.
     */
    public UserProfile() {
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Plain assignment with no range check; the same holds for every setter below.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getQuestionRange() {
        return questionRange;
    }

    public void setQuestionRange(String questionRange) {
        this.questionRange = questionRange;
    }

    public String getRegionCatalogId() {
        return regionCatalogId;
    }

    public void setRegionCatalogId(String regionCatalogId) {
        this.regionCatalogId = regionCatalogId;
    }

    public int getForecastScore() {
        return forecastScore;
    }

    public void setForecastScore(int forecastScore) {
        this.forecastScore = forecastScore;
    }

    public double getBeat() {
        return beat;
    }

    public void setBeat(double beat) {
        this.beat = beat;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public double getRightRate() {
        return rightRate;
    }

    public void setRightRate(double rightRate) {
        this.rightRate = rightRate;
    }

    public int getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(int totalUse) {
        this.totalUse = totalUse;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotalFriend() {
        return totalFriend;
    }

    public void setTotalFriend(int totalFriend) {
        this.totalFriend = totalFriend;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }
}
