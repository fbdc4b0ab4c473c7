package app.databinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lxtx.cl.binding2.ActivityLockIntegrationDetailBindingImpl;
import lxtx.cl.binding2.ActivityLockRecordBindingImpl;
import lxtx.cl.binding2.ActivityLogBindingImpl;
import lxtx.cl.binding2.ActivityLoginBindingImpl;
import lxtx.cl.binding2.ActivityMainBindingImpl;
import lxtx.cl.binding2.ActivityMarketHomepageBindingImpl;
import lxtx.cl.binding2.ActivityMessageBindingImpl;
import lxtx.cl.binding2.ActivityMyCandyBindingImpl;
import lxtx.cl.binding2.ActivityMyCollectBindingImpl;
import lxtx.cl.binding2.ActivityMyCommnetBindingImpl;
import lxtx.cl.binding2.ActivityMyPostBindingImpl;
import lxtx.cl.binding2.ActivityNewsletterDetailBindingImpl;
import lxtx.cl.binding2.ActivityNodeApplicationBindingImpl;
import lxtx.cl.binding2.ActivityNodeApplyReqBindingImpl;
import lxtx.cl.binding2.ActivityNodeApplySuccessBindingImpl;
import lxtx.cl.binding2.ActivityNodeBgReplaceBindingImpl;
import lxtx.cl.binding2.ActivityNodeDividendRatioBindingImpl;
import lxtx.cl.binding2.ActivityNodeGuidanceBindingImpl;
import lxtx.cl.binding2.ActivityNodeHomepageBindingImpl;
import lxtx.cl.binding2.ActivityNodeSearchBindingImpl;
import lxtx.cl.binding2.ActivityNodeSettingBindingImpl;
import lxtx.cl.binding2.ActivityPersonalDataBindingImpl;
import lxtx.cl.binding2.ActivityPhotosBindingImpl;
import lxtx.cl.binding2.ActivityPostBindingImpl;
import lxtx.cl.binding2.ActivityPostDetailBindingImpl;
import lxtx.cl.binding2.ActivityPostDetailForwardBindingImpl;
import lxtx.cl.binding2.ActivityPostDetailPraiseBindingImpl;
import lxtx.cl.binding2.ActivityPraisePostBindingImpl;
import lxtx.cl.binding2.ActivityPraisePostCommnetBindingImpl;
import lxtx.cl.binding2.ActivityPreviewArticleBindingImpl;
import lxtx.cl.binding2.ActivityPreviewPhotosBindingImpl;
import lxtx.cl.binding2.ActivityPreviewPostDetailBindingImpl;
import lxtx.cl.binding2.ActivityPublishArticleBindingImpl;
import lxtx.cl.binding2.ActivityReceiveCommentBindingImpl;
import lxtx.cl.binding2.ActivityRecommendUserBindingImpl;
import lxtx.cl.binding2.ActivityRegisterBindingImpl;
import lxtx.cl.binding2.ActivityReplyBindingImpl;
import lxtx.cl.binding2.ActivityScanBindingImpl;
import lxtx.cl.binding2.ActivitySearchBindingImpl;
import lxtx.cl.binding2.ActivitySecuritysettingsBindingImpl;
import lxtx.cl.binding2.ActivitySelectTopicBindingImpl;
import lxtx.cl.binding2.ActivitySetNewPhoneNumBindingImpl;
import lxtx.cl.binding2.ActivitySpalshAdBindingImpl;
import lxtx.cl.binding2.ActivitySplashBindingImpl;
import lxtx.cl.binding2.ActivitySquareSearchBindingImpl;
import lxtx.cl.binding2.ActivitySystemMessagesBindingImpl;
import lxtx.cl.binding2.ActivitySystemMessagesDetailBindingImpl;
import lxtx.cl.binding2.ActivityTaskwallBindingImpl;
import lxtx.cl.binding2.ActivityTestVideoPlayerBindingImpl;
import lxtx.cl.binding2.ActivityTransferRecordBindingImpl;

/**
 * Maps internal layout ids to the generated binding classes for the activity layouts, and checks
 * that each inflated root view carries the tag its binding class expects.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Each of these constants is a fixed value. Changing one does not change which binding
   * inflateBinding builds, because the switch below matches only on the literal case numbers.
   */
  private static final int LAYOUT_ID_STEP = 2;
  private static final int ACTIVITY_LOG_ID = 210;
  private static final int ACTIVITY_NODE_BG_REPLACE_ID = 262;
  private static final int ACTIVITY_PRAISE_POST_COMMNET_ID = 314;
  private static final int ACTIVITY_LOGIN_ID = 212;
  private static final int ACTIVITY_NODE_DIVIDEND_RATIO_ID = 264;
  private static final int ACTIVITY_PREVIEW_ARTICLE_ID = 316;
  private static final int ACTIVITY_SPALSH_AD_ID = 214;
  private static final int ACTIVITY_NODE_GUIDANCE_ID = 266;
  private static final int ACTIVITY_PREVIEW_PHOTOS_ID = 318;
  private static final int ACTIVITY_MARKET_HOMEPAGE_ID = 216;
  private static final int ACTIVITY_NODE_HOMEPAGE_ID = 268;
  private static final int ACTIVITY_PREVIEW_POST_DETAIL_ID = 320;
  private static final int ACTIVITY_MESSAGE_ID = 218;
  private static final int ACTIVITY_NODE_SEARCH_ID = 270;
  private static final int ACTIVITY_PUBLISH_ARTICLE_ID = 322;
  private static final int ACTIVITY_MY_CANDY_ID = 220;
  private static final int ACTIVITY_NODE_SETTING_ID = 272;
  private static final int ACTIVITY_RECEIVE_COMMENT_ID = 324;
  private static final int ACTIVITY_MY_COLLECT_ID = 222;
  private static final int ACTIVITY_PERSONAL_DATA_ID = 274;
  private static final int ACTIVITY_RECOMMEND_USER_ID = 326;
  private static final int ACTIVITY_MY_COMMNET_ID = 224;
  private static final int ACTIVITY_PHOTOS_ID = 276;
  private static final int ACTIVITY_REGISTER_ID = 328;
  private static final int ACTIVITY_MY_POST_ID = 226;
  private static final int ACTIVITY_POST_ID = 278;
  private static final int ACTIVITY_REPLY_ID = 330;
  private static final int ACTIVITY_NEWSLETTER_DETAIL_ID = 228;
  private static final int ACTIVITY_POST_DETAIL_ID = 280;
  private static final int ACTIVITY_SCAN_ID = 332;
  private static final int ACTIVITY_NODE_APPLICATION_ID = 230;
  private static final int ACTIVITY_POST_DETAIL_FORWARD_ID = 282;
  private static final int ACTIVITY_SEARCH_ID = 334;
  private static final int ACTIVITY_LOCK_INTEGRATION_DETAIL_ID = 180;
  private static final int ACTIVITY_NODE_APPLY_REQ_ID = 232;
  private static final int ACTIVITY_POST_DETAIL_PRAISE_ID = 284;
  private static final int ACTIVITY_SECURITYSETTINGS_ID = 336;
  private static final int ACTIVITY_LOCK_RECORD_ID = 182;
  private static final int ACTIVITY_NODE_APPLY_SUCCESS_ID = 234;
  private static final int ACTIVITY_PRAISE_POST_ID = 286;

  /**
   * Builds the binding for one layout. The result is chosen by internalId and accepted only if the
   * view's tag names that same layout. It returns null when internalId has no case here, so
   * callers must expect null for any id outside 51 to 100. It throws IllegalArgumentException when
   * the id is known but the tag differs.
   */
  private final ViewDataBinding inflateBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case numbers run from 51 to 100 with no gaps, one per layout, in the same alphabetical
    // order as the imports. Giving two layouts the same number would not compile. Shifting a
    // number would pair a view with another layout's expected tag, so every such view would be
    // rejected with an exception.
    switch(internalId) {
      // Each case follows the same pattern: compare the tag to the layout path with the "_0"
      // suffix, then build the matching Impl from the component and view. A null tag, a tag for
      // another layout, or a tag with a different suffix all fail the equals check and fall
      // through to the throw.
      case 51: {
        // The string literal is the receiver of equals, so a null tag returns false here rather
        // than throwing NullPointerException. The caller then sees the IllegalArgumentException
        // below, with "null" in its message.
        if ("layout/activity_lock_integration_detail_0".equals(tag)) {
          return new ActivityLockIntegrationDetailBindingImpl(component, view);
        }
        // The message names the layout and includes the tag that was received, which is the
        // quickest way to tell a wrong tag from a missing one.
        throw new IllegalArgumentException("The tag for activity_lock_integration_detail is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_lock_record_0".equals(tag)) {
          return new ActivityLockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_record is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_log_0".equals(tag)) {
          return new ActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 55: {
        // This layout uses the same single-variant "_0" check as the rest. A view tagged with any
        // other suffix for activity_main is rejected, not mapped to this binding.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_market_homepage_0".equals(tag)) {
          return new ActivityMarketHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_homepage is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_my_candy_0".equals(tag)) {
          return new ActivityMyCandyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_candy is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_my_commnet_0".equals(tag)) {
          return new ActivityMyCommnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_commnet is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_my_post_0".equals(tag)) {
          return new ActivityMyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_newsletter_detail_0".equals(tag)) {
          return new ActivityNewsletterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsletter_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_node_application_0".equals(tag)) {
          return new ActivityNodeApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_application is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_node_apply_req_0".equals(tag)) {
          return new ActivityNodeApplyReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_apply_req is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_node_apply_success_0".equals(tag)) {
          return new ActivityNodeApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_apply_success is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_node_bg_replace_0".equals(tag)) {
          return new ActivityNodeBgReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_bg_replace is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_node_dividend_ratio_0".equals(tag)) {
          return new ActivityNodeDividendRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_dividend_ratio is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_node_guidance_0".equals(tag)) {
          return new ActivityNodeGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_guidance is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_node_homepage_0".equals(tag)) {
          return new ActivityNodeHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_homepage is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_node_search_0".equals(tag)) {
          return new ActivityNodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_search is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_node_setting_0".equals(tag)) {
          return new ActivityNodeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_setting is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new ActivityPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_post_detail_forward_0".equals(tag)) {
          return new ActivityPostDetailForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail_forward is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_post_detail_praise_0".equals(tag)) {
          return new ActivityPostDetailPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail_praise is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_praise_post_0".equals(tag)) {
          return new ActivityPraisePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_post is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_praise_post_commnet_0".equals(tag)) {
          return new ActivityPraisePostCommnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_post_commnet is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_preview_article_0".equals(tag)) {
          return new ActivityPreviewArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_article is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_preview_photos_0".equals(tag)) {
          return new ActivityPreviewPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photos is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_preview_post_detail_0".equals(tag)) {
          return new ActivityPreviewPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_post_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new ActivityPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_receive_comment_0".equals(tag)) {
          return new ActivityReceiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_comment is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_recommend_user_0".equals(tag)) {
          return new ActivityRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_securitysettings_0".equals(tag)) {
          return new ActivitySecuritysettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securitysettings is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_select_topic_0".equals(tag)) {
          return new ActivitySelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_set_new_phone_num_0".equals(tag)) {
          return new ActivitySetNewPhoneNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_phone_num is invalid. Received: " + tag);
      }
      case 93: {
        // "spalsh" is the spelling in both the tag and the class name. The tag must match it
        // exactly, so correcting the spelling in only one place would make this case throw.
        if ("layout/activity_spalsh_ad_0".equals(tag)) {
          return new ActivitySpalshAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spalsh_ad is invalid. Received: " + tag);
      }
      case 94: {
        // This case sits next to activity_spalsh_ad but only accepts its own tag. A view tagged
        // with the other layout's name still throws here.
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_square_search_0".equals(tag)) {
          return new ActivitySquareSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_search is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_system_messages_0".equals(tag)) {
          return new ActivitySystemMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_messages is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_system_messages_detail_0".equals(tag)) {
          return new ActivitySystemMessagesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_messages_detail is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_taskwall_0".equals(tag)) {
          return new ActivityTaskwallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taskwall is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_test_video_player_0".equals(tag)) {
          return new ActivityTestVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_video_player is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
    }
    // An id with no case skips every check and returns null instead of throwing, so callers cannot
    // use null to tell an unknown id from a known one.
    return null;
  }
}
