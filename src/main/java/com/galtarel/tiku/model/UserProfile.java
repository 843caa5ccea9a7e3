package com.galtarel.tiku.model;

/**
 * A user: the signed-in user (saved in the user_info table) or a row of a rank / friend list.
 * The comment on each field names the server key and the user_info column it holds.
 */
public class UserProfile {

    private int userId;          // user_id
    private String email;        // session_id
    private String nickname;     // user_info.email: the login name (user_name)
    private String avatar;       // the password, kept locally (password)
    private String phone;        // nick_name (nickName)
    private String school;       // range: question range, e.g. "3,1,2" (question_range)
    private String subjectIds;   // region_catalog_id, e.g. "19_1"
    private int streak;          // forecast_score
    private double balance;      // beat, 0..1
    private int level;           // experience
    private int petId;           // pet_id
    private int petStatus;       // pet_status
    private String token;        // tag
    private int rank;            // finish
    private double coins;        // right_rate
    private int vipLevel;        // total_use
    private int loginDays;       // rank
    private int score;           // total_friend
    private int age;             // is_follow / is_fans, 0 or 1

    public UserProfile() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /** The question range, held in school. */
    public String getQuestionRange() {
        return school;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    /** The region catalog id, held in subjectIds. */
    public String getRegion() {
        return subjectIds;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The experience, held in level. */
    public int getExp() {
        return level;
    }

    /** The experience, held in level. */
    public int getExperience() {
        return level;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    /** The pet id, which picks the answer animations (1 cat, 2 chicken). */
    public int getUserType() {
        return petId;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getCoins() {
        return coins;
    }

    public void setCoins(double coins) {
        this.coins = coins;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getLoginDays() {
        return loginDays;
    }

    public void setLoginDays(int loginDays) {
        this.loginDays = loginDays;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
