/*
 * A plain Java bean for one bid, with getters and setters over four strings. Every field starts
 * empty rather than null, though a setter stores whatever it is given, null included.
 */
package lxtx.cl.model.bidding;

/**
 * A bid on an article: the article's title, the price bid and when.
 */
public class BiddingArticle {
    private String id = "";
    private String postTitle = "";
    /**
     * The price is kept as text, so any arithmetic needs parsing first.
     */
    private String finalPrice = "";
    private String createdDesc = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getCreatedDesc() {
        return createdDesc;
    }

    public void setCreatedDesc(String createdDesc) {
        this.createdDesc = createdDesc;
    }
}
