/*
 * Offers only getters and no setters, so its values cannot be changed through this class's methods
 * once it is built.
 */
package lxtx.cl.model.node;

/**
 * Yesterday's report of the user's node: the CLC it dug and its parts, the user's share, and the
 * link its share card carries.
 */
public class BattleReport {
    private String date = "";
    private String userPoint = "";
    /**
     * yesterdayScore and userPercentage start as "0", while the other texts start empty.
     */
    private String yesterdayScore = "0";
    private String userPercentage = "0";
    private String articleScore = "";
    private String wonderfulCommentScore = "";
    private String membersScore = "";
    private String mainPointScore = "";
    private String totalClc = "";
    private String qrLink = "";
    /**
     * Unlike the string fields, isCreater is an int with Java's default 0, so a report that never
     * sets it reads as not created by the user.
     */
    private int isCreater;

    public String getDate() { return date; }

    public String getUserPoint() { return userPoint; }

    public String getYesterdayScore() { return yesterdayScore; }

    public String getUserPercentage() { return userPercentage; }

    public String getArticleScore() { return articleScore; }

    public String getWonderfulCommentScore() { return wonderfulCommentScore; }

    public String getMembersScore() { return membersScore; }

    public String getMainPointScore() { return mainPointScore; }

    public String getTotalClc() { return totalClc; }

    public String getQrLink() { return qrLink; }

    /** 1 when the user created the node. */
    public int isCreater() { return isCreater; }
}
