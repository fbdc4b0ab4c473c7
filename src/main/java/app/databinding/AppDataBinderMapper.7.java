package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lxtx.cl.binding2.SquareItemBinding;
import lxtx.cl.binding2.IntegrationItemBinding;
import lxtx.cl.binding2.HomepageBinding;
import lxtx.cl.binding2.MyCommentItemBinding;
import lxtx.cl.binding2.SquareBinding;
import lxtx.cl.binding2.RegisterUserBinding;
import lxtx.cl.binding2.UserAvatarBinding;
import lxtx.cl.binding2.MyCommentItemBinding2;
import lxtx.cl.binding2.PopularBannerBinding;
import lxtx.cl.binding2.CoinGroupBinding;
import lxtx.cl.binding2.IntegrationBinding;
import lxtx.cl.binding2.MyCommentItemBinding3;
import lxtx.cl.binding2.SquareItemBinding2;
import lxtx.cl.binding2.CoinItemBinding;
import lxtx.cl.binding2.ItemInviteRecordBinding;
import lxtx.cl.binding2.SimpleLayoutBinding;
import lxtx.cl.binding2.CommentReplyBinding3;
import lxtx.cl.binding2.LatestAttentionBinding;
import lxtx.cl.binding2.CertificationBinding2;
import lxtx.cl.binding2.RecommendAttentionBinding;
import lxtx.cl.binding2.CommentItemBinding5;
import lxtx.cl.binding2.LockRecordItemBinding;
import lxtx.cl.binding2.LongArticleBinding;
import lxtx.cl.binding2.ImageItemBinding;
import lxtx.cl.binding2.ContactUsItemBinding;
import lxtx.cl.binding2.SearchLongTextItemBinding;
import lxtx.cl.binding2.SquareItemBinding3;
import lxtx.cl.binding2.SquareItemBinding4;
import lxtx.cl.binding2.ContributionItemBinding;
import lxtx.cl.binding2.TrendTimeBinding;
import lxtx.cl.binding2.SquareItemBinding7;
import lxtx.cl.binding2.SquareContentBinding;
import lxtx.cl.binding2.SquareBinding2;
import lxtx.cl.binding2.CountryCodeItemBinding2;
import lxtx.cl.binding2.MarketCoinItemBinding;
import lxtx.cl.binding2.SquareFooterBinding;
import lxtx.cl.binding2.SquareItemBinding5;
import lxtx.cl.binding2.CountryCodeBinding;
import lxtx.cl.binding2.BiddingArticleBinding;
import lxtx.cl.binding2.SquareItemBinding6;
import lxtx.cl.binding2.SquareTopicBinding;
import lxtx.cl.binding2.DraftItemBindingImpl;
import lxtx.cl.binding2.PostStatsBindingImpl;
import lxtx.cl.binding2.SquareTextBinding;
import lxtx.cl.binding2.ClcDetailsBinding2;
import lxtx.cl.binding2.EmotionItemBinding;
import lxtx.cl.binding2.CandyInfoItemBinding;
import lxtx.cl.binding2.ActivityItemBinding;
import lxtx.cl.binding2.FeaturedItemBinding;
import lxtx.cl.binding2.MyCommentItemBinding6;

/**
 * Maps internal layout indices to generated ViewDataBinding classes, and checks the view's root
 * tag before building a binding. Only the 201 to 250 range appears here; any index outside it
 * falls through to null.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Declared but never read in this class, so changing its value has no effect on the mapping
   * below.
   */
  private static final int LAYOUT_INDEX_5 = 5;

  // Creates the bindings for the internal layout indices 201 to 250.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every index has to pair with one expected tag string and one binding class. If any of the
    // three is reordered or renumbered on its own, a view gets bound with the wrong class, or its
    // tag check fails.
    switch(layoutId) {
      case  201:

        // The tag is compared with the literal on the left, so a null tag is rejected with an
        // IllegalArgumentException instead of a NullPointerException. The "_0" suffix means only
        // that exact variant of the layout passes. Any other suffix, including another qualifier
        // variant, throws.
        if(!"layout/layout_item_change_certification_0".equals(tag)) {
          // The received tag goes into the message so the mismatched layout can be found. Any
          // mismatch is fatal here; nothing falls back to another binding.
          throw new IllegalArgumentException("The tag for layout_item_change_certification is invalid. Received: " + tag);
        }
        return new CertificationBinding2(component, view);
      case  202:

        if(!"layout/layout_item_choose_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_choose_article is invalid. Received: " + tag);
        }
        return new LongArticleBinding(component, view);
      case  203:

        if(!"layout/layout_item_cl_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_article is invalid. Received: " + tag);
        }
        return new SquareItemBinding3(component, view);
      case  204:

        if(!"layout/layout_item_cl_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_content is invalid. Received: " + tag);
        }
        return new SquareContentBinding(component, view);
      case  205:

        if(!"layout/layout_item_cl_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_footer is invalid. Received: " + tag);
        }
        return new SquareFooterBinding(component, view);
      case  206:

        if(!"layout/layout_item_cl_forward_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_article is invalid. Received: " + tag);
        }
        return new SquareItemBinding6(component, view);
      case  207:

        if(!"layout/layout_item_cl_forward_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_content is invalid. Received: " + tag);
        }
        // The class name does not follow from the layout name, so check both before editing a
        // case. For example, layout_item_cl_forward_content is bound by SquareTextBinding, and
        // layout_item_cl_forward_text at 208 is bound by SquareBinding.
        return new SquareTextBinding(component, view);
      case  208:

        if(!"layout/layout_item_cl_forward_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text is invalid. Received: " + tag);
        }
        return new SquareBinding(component, view);
      case  209:

        if(!"layout/layout_item_cl_forward_text_and_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text_and_img is invalid. Received: " + tag);
        }
        return new SquareItemBinding7(component, view);
      case  210:

        if(!"layout/layout_item_cl_forward_text_and_multiple_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text_and_multiple_img is invalid. Received: " + tag);
        }
        // The numbered suffixes on the Square* classes are not in index order. Index 210 uses
        // SquareItemBinding, 211 uses SquareItemBinding2, and 203 uses SquareItemBinding3. Match a
        // class by its case, not by its number.
        return new SquareItemBinding(component, view);
      case  211:

        if(!"layout/layout_item_cl_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_header is invalid. Received: " + tag);
        }
        return new SquareItemBinding2(component, view);
      case  212:

        if(!"layout/layout_item_cl_header_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_header_banner is invalid. Received: " + tag);
        }
        return new PopularBannerBinding(component, view);
      case  213:

        if(!"layout/layout_item_cl_other_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_other is invalid. Received: " + tag);
        }
        return new SimpleLayoutBinding(component, view);
      case  214:

        if(!"layout/layout_item_cl_recommend_attention_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_recommend_attention is invalid. Received: " + tag);
        }
        return new RecommendAttentionBinding(component, view);
      case  215:

        if(!"layout/layout_item_cl_rv_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_rv_item is invalid. Received: " + tag);
        }
        return new ImageItemBinding(component, view);
      case  216:

        if(!"layout/layout_item_cl_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text is invalid. Received: " + tag);
        }
        return new SquareItemBinding5(component, view);
      case  217:

        if(!"layout/layout_item_cl_text_and_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text_and_img is invalid. Received: " + tag);
        }
        return new SquareItemBinding4(component, view);
      case  218:

        if(!"layout/layout_item_cl_text_and_multiple_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text_and_multiple_img is invalid. Received: " + tag);
        }
        // Index 218 (text and multiple images) uses SquareBinding2, while the forward variant at
        // 210 uses SquareItemBinding. The two similar layouts are not bound by sibling classes.
        return new SquareBinding2(component, view);
      case  219:

        if(!"layout/layout_item_cl_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_topic is invalid. Received: " + tag);
        }
        return new SquareTopicBinding(component, view);
      case  220:

        if(!"layout/layout_item_clc_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc is invalid. Received: " + tag);
        }
        // layout_item_clc, layout_item_clc_balance and layout_item_clc_detail go to
        // ActivityItemBinding, ClcDetailsBinding2 and IntegrationItemBinding respectively. They
        // share a prefix but do not share a binding family.
        return new ActivityItemBinding(component, view);
      case  221:

        if(!"layout/layout_item_clc_balance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_balance is invalid. Received: " + tag);
        }
        return new ClcDetailsBinding2(component, view);
      case  222:

        if(!"layout/layout_item_clc_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_detail is invalid. Received: " + tag);
        }
        return new IntegrationItemBinding(component, view);
      case  223:

        if(!"layout/layout_item_clc_register_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_register_user is invalid. Received: " + tag);
        }
        return new RegisterUserBinding(component, view);
      case  224:

        if(!"layout/layout_item_coin_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_coin_group is invalid. Received: " + tag);
        }
        return new CoinGroupBinding(component, view);
      case  225:

        if(!"layout/layout_item_coin_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_coin_list is invalid. Received: " + tag);
        }
        return new CoinItemBinding(component, view);
      case  226:

        if(!"layout/layout_item_comment_nav_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_comment_nav_bar is invalid. Received: " + tag);
        }
        return new CommentReplyBinding3(component, view);
      case  227:

        if(!"layout/layout_item_comment_reply_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_comment_reply_header is invalid. Received: " + tag);
        }
        return new CommentItemBinding5(component, view);
      case  228:

        if(!"layout/layout_item_contact_us_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_contact_us is invalid. Received: " + tag);
        }
        return new ContactUsItemBinding(component, view);
      case  229:

        if(!"layout/layout_item_contribution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_contribution is invalid. Received: " + tag);
        }
        return new ContributionItemBinding(component, view);
      case  230:

        if(!"layout/layout_item_country_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_country_code is invalid. Received: " + tag);
        }
        return new CountryCodeItemBinding2(component, view);
      case  231:

        if(!"layout/layout_item_country_code_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_country_code_group is invalid. Received: " + tag);
        }
        return new CountryCodeBinding(component, view);
      case  232:

        if(!"layout/layout_item_draft_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_draft_box is invalid. Received: " + tag);
        }
        // This case and 245 build classes whose names end in "Impl", while the other cases use the
        // plain class names. Keep each class exactly as imported.
        return new DraftItemBindingImpl(component, view);
      case  233:

        if(!"layout/layout_item_emotion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_emotion is invalid. Received: " + tag);
        }
        return new EmotionItemBinding(component, view);
      case  234:

        if(!"layout/layout_item_featured_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_featured_recommend is invalid. Received: " + tag);
        }
        return new FeaturedItemBinding(component, view);
      case  235:

        if(!"layout/layout_item_home_page_nav_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_home_page_nav_bar is invalid. Received: " + tag);
        }
        // The home page nav bar layout is bound by HomepageBinding, and layout_item_image at 236
        // is bound by UserAvatarBinding. Layout names and class names do not line up here either.
        return new HomepageBinding(component, view);
      case  236:

        if(!"layout/layout_item_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_image is invalid. Received: " + tag);
        }
        return new UserAvatarBinding(component, view);
      case  237:

        if(!"layout/layout_item_integration_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_integration_detail is invalid. Received: " + tag);
        }
        return new IntegrationBinding(component, view);
      case  238:

        if(!"layout/layout_item_invite_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_invite_record is invalid. Received: " + tag);
        }
        return new ItemInviteRecordBinding(component, view);
      case  239:

        if(!"layout/layout_item_latest_attention_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_latest_attention is invalid. Received: " + tag);
        }
        return new LatestAttentionBinding(component, view);
      case  240:

        if(!"layout/layout_item_lockin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_lockin is invalid. Received: " + tag);
        }
        return new LockRecordItemBinding(component, view);
      case  241:

        if(!"layout/layout_item_longtext_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_longtext is invalid. Received: " + tag);
        }
        return new SearchLongTextItemBinding(component, view);
      case  242:

        // The tag literal keeps the "maret" spelling. It must stay identical to the layout's root
        // tag, or this case always throws.
        if(!"layout/layout_item_maret_choose_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_maret_choose_time is invalid. Received: " + tag);
        }
        return new TrendTimeBinding(component, view);
      case  243:

        if(!"layout/layout_item_market_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_market_rank is invalid. Received: " + tag);
        }
        return new MarketCoinItemBinding(component, view);
      case  244:

        if(!"layout/layout_item_my_bidding_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_bidding is invalid. Received: " + tag);
        }
        return new BiddingArticleBinding(component, view);
      case  245:

        if(!"layout/layout_item_my_bidding_max_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_bidding_max is invalid. Received: " + tag);
        }
        // layout_item_my_bidding_max uses PostStatsBindingImpl, not a Bidding* class like its
        // sibling at 244.
        return new PostStatsBindingImpl(component, view);
      case  246:

        if(!"layout/layout_item_my_candy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_candy is invalid. Received: " + tag);
        }
        return new CandyInfoItemBinding(component, view);
      case  247:

        if(!"layout/layout_item_my_comment_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_article is invalid. Received: " + tag);
        }
        // The MyCommentItemBinding suffixes do not follow index order. 247 uses variant 6, 248
        // uses the unsuffixed class, 249 uses 2, and 250 uses 3.
        return new MyCommentItemBinding6(component, view);
      case  248:

        if(!"layout/layout_item_my_comment_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_content is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding(component, view);
      case  249:

        if(!"layout/layout_item_my_comment_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_header is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding2(component, view);
      case  250:

        if(!"layout/layout_item_my_comment_post_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_post_content is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding3(component, view);
    }
    // Returning null instead of throwing lets indices outside 201 to 250 be handled elsewhere.
    // Callers have to treat null as "not in this range", not as a failed bind.
    return null;
  }

}
