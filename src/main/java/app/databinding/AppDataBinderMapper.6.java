package app.databinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to generated binding classes. Each case pairs one id with one expected root tag
 * and one binding type, so the three must stay in step with the layouts they were generated from.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_ID_4 = 4;

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only ids 151 through 200 have a case here; any other id falls through the switch and the
    // method returns null instead of throwing.
    switch(layoutId) {
      case (151) : {
        // The tag is checked before the constructor runs, so a view inflated from a different
        // layout never reaches a binding that expects another view tree. A null tag fails this
        // test and lands in the throw below.
        if ("layout/frag_my_reply_0".equals(tag)) {
          // Binding class names here need not echo the layout name; this id yields
          // ReplyListBinding for frag_my_reply. Rename a class only together with this mapping.
          return new lxtx.cl.binding2.ReplyListBinding(component, view);
        }
        // A matched id with a wrong or missing tag is treated as an error, not as "no binding".
        // The message carries the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for frag_my_reply is invalid. Received: " + tag);
      }
      case (152) : {
        // frag_news maps to IntegrationPagerBinding, so a search by layout name will not find this
        // class.
        if ("layout/frag_news_0".equals(tag)) {
          return new lxtx.cl.binding2.IntegrationPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_news is invalid. Received: " + tag);
      }
      case (153) : {
        if ("layout/frag_newsletter_0".equals(tag)) {
          return new lxtx.cl.binding2.NewsletterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_newsletter is invalid. Received: " + tag);
      }
      case (154) : {
        if ("layout/frag_node_0".equals(tag)) {
          return new lxtx.cl.binding2.NodePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node is invalid. Received: " + tag);
      }
      case (155) : {
        if ("layout/frag_node_post_0".equals(tag)) {
          return new lxtx.cl.binding2.NodePostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node_post is invalid. Received: " + tag);
      }
      case (156) : {
        if ("layout/frag_node_tabs_0".equals(tag)) {
          return new lxtx.cl.binding2.NodeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node_tabs is invalid. Received: " + tag);
      }
      case (157) : {
        if ("layout/frag_personal_article_0".equals(tag)) {
          return new lxtx.cl.binding2.PersonalArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_article is invalid. Received: " + tag);
      }
      case (158) : {
        if ("layout/frag_personal_post_0".equals(tag)) {
          return new lxtx.cl.binding2.PersonalPostFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_post is invalid. Received: " + tag);
      }
      case (159) : {
        if ("layout/frag_post_detail_collection_0".equals(tag)) {
          // The tag ends in "_0" like every other tag here; only that one variant of each layout
          // is accepted for its id.
          return new lxtx.cl.binding2.PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_collection is invalid. Received: " + tag);
      }
      case (160) : {
        if ("layout/frag_post_detail_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.CommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_comment is invalid. Received: " + tag);
      }
      case (161) : {
        if ("layout/frag_post_detail_forward_0".equals(tag)) {
          return new lxtx.cl.binding2.ForwardFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_forward is invalid. Received: " + tag);
      }
      case (162) : {
        if ("layout/frag_post_detail_praise_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_praise is invalid. Received: " + tag);
      }
      case (163) : {
        if ("layout/frag_praise_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_comment is invalid. Received: " + tag);
      }
      case (164) : {
        if ("layout/frag_praise_comment_reply_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseReplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_comment_reply is invalid. Received: " + tag);
      }
      case (165) : {
        if ("layout/frag_praise_post_0".equals(tag)) {
          // frag_praise_post builds MyCommentListBinding, and frag_send_comment at id 173 builds
          // MyCommentBinding2; keep the two apart when editing either one.
          return new lxtx.cl.binding2.MyCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_post is invalid. Received: " + tag);
      }
      case (166) : {
        if ("layout/frag_preview_image_0".equals(tag)) {
          return new lxtx.cl.binding2.PhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_preview_image is invalid. Received: " + tag);
      }
      case (167) : {
        if ("layout/frag_receive_comment_0".equals(tag)) {
          // frag_receive_comment yields CommentListBinding, which is a different class from
          // CommentBinding2 at id 160.
          return new lxtx.cl.binding2.CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_receive_comment is invalid. Received: " + tag);
      }
      case (168) : {
        if ("layout/frag_recommend_attention_0".equals(tag)) {
          return new lxtx.cl.binding2.RecommendAttentionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_recommend_attention is invalid. Received: " + tag);
      }
      case (169) : {
        if ("layout/frag_search_long_text_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchLongTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_long_text is invalid. Received: " + tag);
      }
      case (170) : {
        if ("layout/frag_search_new_letter_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchNewLetterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_new_letter is invalid. Received: " + tag);
      }
      case (171) : {
        if ("layout/frag_search_post_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchPostFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_post is invalid. Received: " + tag);
      }
      case (172) : {
        if ("layout/frag_search_user_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_user is invalid. Received: " + tag);
      }
      case (173) : {
        if ("layout/frag_send_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.MyCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_send_comment is invalid. Received: " + tag);
      }
      case (174) : {
        if ("layout/frag_square_0".equals(tag)) {
          return new lxtx.cl.binding2.SquareFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_square is invalid. Received: " + tag);
      }
      case (175) : {
        if ("layout/frag_square_tabs_0".equals(tag)) {
          return new lxtx.cl.binding2.SquareTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_square_tabs is invalid. Received: " + tag);
      }
      case (176) : {
        if ("layout/frag_synopsis_0".equals(tag)) {
          return new lxtx.cl.binding2.SynopsisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_synopsis is invalid. Received: " + tag);
      }
      case (177) : {
        if ("layout/frag_unlock_0".equals(tag)) {
          return new lxtx.cl.binding2.UnLockRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_unlock is invalid. Received: " + tag);
      }
      case (178) : {
        if ("layout/layout_camp_homepager_nav_bar_0".equals(tag)) {
          // From id 178 on, the tags name layout_* files, not frag_*; the id order follows the
          // layout names, not the binding classes.
          return new lxtx.cl.binding2.CampHomePageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camp_homepager_nav_bar is invalid. Received: " + tag);
      }
      case (179) : {
        if ("layout/layout_certification_footer_0".equals(tag)) {
          // ChangeCertificationBinding3 belongs to layout_certification_footer; the trailing digit
          // is part of the class name and must be matched exactly.
          return new lxtx.cl.binding2.ChangeCertificationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certification_footer is invalid. Received: " + tag);
      }
      case (180) : {
        if ("layout/layout_cl_frag_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.SlideIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_frag_nav_bar is invalid. Received: " + tag);
      }
      case (181) : {
        if ("layout/layout_cl_frag_right_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.ImageStripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_frag_right_nav_bar is invalid. Received: " + tag);
      }
      case (182) : {
        if ("layout/layout_cl_header_banner_0".equals(tag)) {
          return new lxtx.cl.binding2.HeaderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_header_banner is invalid. Received: " + tag);
      }
      case (183) : {
        if ("layout/layout_cl_popular_header_0".equals(tag)) {
          return new lxtx.cl.binding2.PopularHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_popular_header is invalid. Received: " + tag);
      }
      case (184) : {
        if ("layout/layout_comment_bottom_0".equals(tag)) {
          return new lxtx.cl.binding2.CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_bottom is invalid. Received: " + tag);
      }
      case (185) : {
        if ("layout/layout_featured_frag_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.FeaturedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_featured_frag_nav_bar is invalid. Received: " + tag);
      }
      case (186) : {
        if ("layout/layout_integration_detail_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.IntegrationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integration_detail_nav_bar is invalid. Received: " + tag);
      }
      case (187) : {
        if ("layout/layout_invite_image_0".equals(tag)) {
          // layout_invite_image yields PersonalInfoBinding, while the next id,
          // layout_invite_nav_bar, yields InviteActivityBinding.
          return new lxtx.cl.binding2.PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_image is invalid. Received: " + tag);
      }
      case (188) : {
        if ("layout/layout_invite_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.InviteActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_nav_bar is invalid. Received: " + tag);
      }
      case (189) : {
        if ("layout/layout_item_apply_cash_0".equals(tag)) {
          return new lxtx.cl.binding2.ApplyCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_apply_cash is invalid. Received: " + tag);
      }
      case (190) : {
        if ("layout/layout_item_apply_cash_coins_0".equals(tag)) {
          return new lxtx.cl.binding2.CoinNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_apply_cash_coins is invalid. Received: " + tag);
      }
      case (191) : {
        if ("layout/layout_item_attention_0".equals(tag)) {
          return new lxtx.cl.binding2.FanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attention is invalid. Received: " + tag);
      }
      case (192) : {
        if ("layout/layout_item_bidding_record_0".equals(tag)) {
          return new lxtx.cl.binding2.BiddingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bidding_record is invalid. Received: " + tag);
      }
      case (193) : {
        if ("layout/layout_item_bottom_dialog_0".equals(tag)) {
          return new lxtx.cl.binding2.TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_dialog is invalid. Received: " + tag);
      }
      case (194) : {
        if ("layout/layout_item_camp_empty_header_0".equals(tag)) {
          return new lxtx.cl.binding2.PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_empty_header is invalid. Received: " + tag);
      }
      case (195) : {
        if ("layout/layout_item_camp_info_0".equals(tag)) {
          return new lxtx.cl.binding2.ImageClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_info is invalid. Received: " + tag);
      }
      case (196) : {
        if ("layout/layout_item_camp_my_0".equals(tag)) {
          // Ids 196 and 197 cross their names: layout_item_camp_my gives CampRankBinding and
          // layout_item_camp_rank_list gives CampInfoBinding. Keep each pair as written.
          return new lxtx.cl.binding2.CampRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_my is invalid. Received: " + tag);
      }
      case (197) : {
        if ("layout/layout_item_camp_rank_list_0".equals(tag)) {
          return new lxtx.cl.binding2.CampInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_rank_list is invalid. Received: " + tag);
      }
      case (198) : {
        if ("layout/layout_item_camp_reach_image_0".equals(tag)) {
          // Ids 198 to 200 give CampBinding, CampBinding2 and CampItemBinding. These are separate
          // classes, and each one is tied to its own tag.
          return new lxtx.cl.binding2.CampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reach_image is invalid. Received: " + tag);
      }
      case (199) : {
        if ("layout/layout_item_camp_reached_0".equals(tag)) {
          return new lxtx.cl.binding2.CampBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reached is invalid. Received: " + tag);
      }
      case (200) : {
        if ("layout/layout_item_camp_reached_rank_0".equals(tag)) {
          return new lxtx.cl.binding2.CampItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reached_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200. A null result here means "not handled in this
    // range", so callers must not take it as a bad tag.
    return null;
  }

}
