package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lxtx.cl.binding2.ArticleNodeBindingImpl;
import lxtx.cl.binding2.ActionItemBindingImpl;
import lxtx.cl.binding2.ChoicePhotoItemBinding;
import lxtx.cl.binding2.CommentDetailBinding;
import lxtx.cl.binding2.CommentFooterBinding;
import lxtx.cl.binding2.CommentImageBindingImpl;
import lxtx.cl.binding2.CommentItemBinding;
import lxtx.cl.binding2.CommentItemBinding10;
import lxtx.cl.binding2.CommentItemBinding11;
import lxtx.cl.binding2.CommentItemBinding12;
import lxtx.cl.binding2.CommentItemBinding2;
import lxtx.cl.binding2.CommentItemBinding3;
import lxtx.cl.binding2.CommentItemBinding4;
import lxtx.cl.binding2.CommentItemBinding6;
import lxtx.cl.binding2.CommentItemBinding7;
import lxtx.cl.binding2.CommentItemBinding8;
import lxtx.cl.binding2.CommentItemBinding9;
import lxtx.cl.binding2.CommentPostBinding;
import lxtx.cl.binding2.CommentSimpleBinding;
import lxtx.cl.binding2.DynamicItemBinding;
import lxtx.cl.binding2.FeatureRecommendBinding;
import lxtx.cl.binding2.ItemCommentBinding;
import lxtx.cl.binding2.ItemMyCommentBinding;
import lxtx.cl.binding2.ItemMyPostBinding;
import lxtx.cl.binding2.ItemPostDetailBinding;
import lxtx.cl.binding2.MyCommentBinding3;
import lxtx.cl.binding2.MyCommentItemBinding4;
import lxtx.cl.binding2.MyPostBinding;
import lxtx.cl.binding2.MyPostBindingImpl;
import lxtx.cl.binding2.MyPostItemBinding;
import lxtx.cl.binding2.MyPostItemBinding2;
import lxtx.cl.binding2.MyPostItemBinding3;
import lxtx.cl.binding2.MyPostItemBinding4;
import lxtx.cl.binding2.MyPostItemBinding5;
import lxtx.cl.binding2.MyPostItemBinding6;
import lxtx.cl.binding2.MyPostItemBinding8;
import lxtx.cl.binding2.MyPostItemBindingImpl;
import lxtx.cl.binding2.NewsletterItemBinding;
import lxtx.cl.binding2.NewsletterItemBinding2;
import lxtx.cl.binding2.NewsletterItemBindingImpl;
import lxtx.cl.binding2.NodeBannerItemBinding;
import lxtx.cl.binding2.NodeItemBinding3;
import lxtx.cl.binding2.PostActionsBinding;
import lxtx.cl.binding2.PostDetailBinding2;
import lxtx.cl.binding2.PostDetailCommentBinding;
import lxtx.cl.binding2.PostDetailCommentBinding2;
import lxtx.cl.binding2.PostDetailCommentBinding3;
import lxtx.cl.binding2.PostDetailReplyBinding;
import lxtx.cl.binding2.PostPicturesBindingImpl;
import lxtx.cl.binding2.ReplyItemBinding;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_SIX = 6;

  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
          View viewRoot, int localizedLayoutId, Object viewTag) {
    // The binding classes are picked purely by this switch. Their names do not follow the layout
    // names: 256 (my_post_footer) builds PostActionsBinding, and 284 (content_split_line) builds
    // ActionItemBindingImpl. When a layout is renamed or a binding class is swapped, edit only the
    // case for that id, and never assume a pattern from neighbouring cases.
    switch (localizedLayoutId) {
      case 251:
        // Each tag is compared with the literal on the left, so a view whose tag is null makes
        // equals return false and reaches the throw below instead of causing a
        // NullPointerException. An untagged or foreign root view therefore always ends in
        // IllegalArgumentException for a known id.
        if ("layout/layout_item_my_comment_text_0".equals(viewTag)) {
          // The tag has the form "layout/" plus the layout name plus "_0". The same view built
          // from a different layout, or carrying another suffix, fails this exact string match and
          // is rejected rather than bound with the wrong class.
          return new MyCommentItemBinding4(bindingComponent, viewRoot);
        }
        // Failing loudly here keeps a binding from being built over a view tree it was not
        // generated for, where its field lookups would not line up. The message carries the tag
        // that was received, which may be null or a non-string object.
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text is invalid. Received: " + viewTag);
      // The ids are consecutive from 251 to 300, one case per layout and none repeated. A
      // duplicate case value would not compile, so two layouts can never share an id here.
      case 252:
        if ("layout/layout_item_my_comment_text_and_img_0".equals(viewTag)) {
          return new ItemMyCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text_and_img is invalid. Received: " + viewTag);
      case 253:
        if ("layout/layout_item_my_comment_text_and_multiple_img_0".equals(viewTag)) {
          return new MyCommentBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text_and_multiple_img is invalid. Received: " + viewTag);
      // Cases 254 to 265 cover the "my post" item layouts. Their binding classes are numbered out
      // of order relative to the layouts: 254 builds MyPostItemBinding4, 255 builds
      // MyPostItemBinding5, and 262 builds MyPostItemBinding2.
      case 254:
        if ("layout/layout_item_my_post_article_0".equals(viewTag)) {
          return new MyPostItemBinding4(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_article is invalid. Received: " + viewTag);
      case 255:
        if ("layout/layout_item_my_post_content_0".equals(viewTag)) {
          return new MyPostItemBinding5(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_content is invalid. Received: " + viewTag);
      case 256:
        if ("layout/layout_item_my_post_footer_0".equals(viewTag)) {
          return new PostActionsBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_footer is invalid. Received: " + viewTag);
      case 257:
        if ("layout/layout_item_my_post_forward_article_0".equals(viewTag)) {
          return new MyPostBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_article is invalid. Received: " + viewTag);
      case 258:
        if ("layout/layout_item_my_post_forward_content_0".equals(viewTag)) {
          return new MyPostItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_content is invalid. Received: " + viewTag);
      case 259:
        if ("layout/layout_item_my_post_forward_text_0".equals(viewTag)) {
          return new MyPostItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text is invalid. Received: " + viewTag);
      case 260:
        if ("layout/layout_item_my_post_forward_text_and_img_0".equals(viewTag)) {
          return new MyPostItemBinding6(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text_and_img is invalid. Received: " + viewTag);
      case 261:
        if ("layout/layout_item_my_post_forward_text_and_multiple_img_0".equals(viewTag)) {
          return new MyPostItemBinding8(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text_and_multiple_img is invalid. Received: " + viewTag);
      case 262:
        if ("layout/layout_item_my_post_header_0".equals(viewTag)) {
          return new MyPostItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_header is invalid. Received: " + viewTag);
      case 263:
        if ("layout/layout_item_my_post_text_0".equals(viewTag)) {
          return new MyPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text is invalid. Received: " + viewTag);
      case 264:
        if ("layout/layout_item_my_post_text_and_img_0".equals(viewTag)) {
          return new MyPostItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text_and_img is invalid. Received: " + viewTag);
      case 265:
        if ("layout/layout_item_my_post_text_and_multiple_img_0".equals(viewTag)) {
          return new ItemMyPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text_and_multiple_img is invalid. Received: " + viewTag);
      case 266:
        if ("layout/layout_item_my_reply_text_0".equals(viewTag)) {
          return new ReplyItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_reply_text is invalid. Received: " + viewTag);
      case 267:
        // The layout name is spelled "newletter" in both the tag string and the error message. The
        // tag only matches if this spelling is identical to the one on the view, so correcting it
        // here alone would make case 267 throw for every view.
        if ("layout/layout_item_newletter_date_0".equals(viewTag)) {
          return new NewsletterItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_newletter_date is invalid. Received: " + viewTag);
      case 268:
        // Uses the same "newletter" spelling as case 267. Any rename has to change the layout and
        // this string together.
        if ("layout/layout_item_newletter_share_date_0".equals(viewTag)) {
          return new NewsletterItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_newletter_share_date is invalid. Received: " + viewTag);
      case 269:
        if ("layout/layout_item_news_dynamic_0".equals(viewTag)) {
          return new DynamicItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_news_dynamic is invalid. Received: " + viewTag);
      case 270:
        if ("layout/layout_item_news_newsletter_0".equals(viewTag)) {
          return new NewsletterItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_news_newsletter is invalid. Received: " + viewTag);
      case 271:
        if ("layout/layout_item_node_0".equals(viewTag)) {
          return new NodeItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node is invalid. Received: " + viewTag);
      case 272:
        if ("layout/layout_item_node_apply_0".equals(viewTag)) {
          return new ArticleNodeBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node_apply is invalid. Received: " + viewTag);
      case 273:
        if ("layout/layout_item_node_banner_0".equals(viewTag)) {
          return new NodeBannerItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node_banner is invalid. Received: " + viewTag);
      case 274:
        if ("layout/layout_item_photos_0".equals(viewTag)) {
          return new ChoicePhotoItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_photos is invalid. Received: " + viewTag);
      // Cases 275 to 299 are the post detail layouts. Most of them build one of the
      // CommentItemBinding classes, and the suffix numbers do not match the order of the ids. For
      // example, 287 builds CommentItemBinding with no suffix, while 295 builds
      // CommentItemBinding10.
      case 275:
        if ("layout/layout_item_post_detail_article_title_0".equals(viewTag)) {
          return new CommentItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_article_title is invalid. Received: " + viewTag);
      case 276:
        if ("layout/layout_item_post_detail_author_0".equals(viewTag)) {
          return new CommentItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_author is invalid. Received: " + viewTag);
      case 277:
        if ("layout/layout_item_post_detail_bottom_line_0".equals(viewTag)) {
          return new ItemCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_bottom_line is invalid. Received: " + viewTag);
      case 278:
        if ("layout/layout_item_post_detail_comment_0".equals(viewTag)) {
          return new CommentItemBinding4(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment is invalid. Received: " + viewTag);
      case 279:
        if ("layout/layout_item_post_detail_comment_reply_0".equals(viewTag)) {
          return new CommentItemBinding6(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment_reply is invalid. Received: " + viewTag);
      case 280:
        if ("layout/layout_item_post_detail_comment_title_0".equals(viewTag)) {
          return new CommentItemBinding7(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment_title is invalid. Received: " + viewTag);
      case 281:
        if ("layout/layout_item_post_detail_content_0".equals(viewTag)) {
          return new PostDetailCommentBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content is invalid. Received: " + viewTag);
      case 282:
        if ("layout/layout_item_post_detail_content_blockquote_0".equals(viewTag)) {
          return new CommentItemBinding9(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_blockquote is invalid. Received: " + viewTag);
      case 283:
        if ("layout/layout_item_post_detail_content_image_0".equals(viewTag)) {
          // This case and 284, 296 and 257/258/270/272 build classes ending in "Impl", while the
          // others here do not. Each case must keep the exact class it names, because it is
          // constructed directly from the view without any further lookup.
          return new CommentImageBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_image is invalid. Received: " + viewTag);
      case 284:
        if ("layout/layout_item_post_detail_content_split_line_0".equals(viewTag)) {
          return new ActionItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_split_line is invalid. Received: " + viewTag);
      case 285:
        if ("layout/layout_item_post_detail_content_transmit_0".equals(viewTag)) {
          return new CommentItemBinding11(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_transmit is invalid. Received: " + viewTag);
      case 286:
        if ("layout/layout_item_post_detail_declaration_0".equals(viewTag)) {
          return new CommentItemBinding12(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_declaration is invalid. Received: " + viewTag);
      case 287:
        if ("layout/layout_item_post_detail_empty_view_0".equals(viewTag)) {
          return new CommentItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_empty_view is invalid. Received: " + viewTag);
      case 288:
        if ("layout/layout_item_post_detail_image_one_0".equals(viewTag)) {
          return new CommentPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_image_one is invalid. Received: " + viewTag);
      case 289:
        if ("layout/layout_item_post_detail_image_one_transmit_0".equals(viewTag)) {
          return new CommentFooterBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_image_one_transmit is invalid. Received: " + viewTag);
      case 290:
        if ("layout/layout_item_post_detail_like_0".equals(viewTag)) {
          return new ItemPostDetailBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_like is invalid. Received: " + viewTag);
      case 291:
        if ("layout/layout_item_post_detail_nav_bar_0".equals(viewTag)) {
          return new PostDetailBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_nav_bar is invalid. Received: " + viewTag);
      case 292:
        if ("layout/layout_item_post_detail_post_image_multiple_0".equals(viewTag)) {
          return new PostDetailCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_post_image_multiple is invalid. Received: " + viewTag);
      case 293:
        if ("layout/layout_item_post_detail_post_line_0".equals(viewTag)) {
          return new CommentItemBinding8(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_post_line is invalid. Received: " + viewTag);
      case 294:
        if ("layout/layout_item_post_detail_recommend_0".equals(viewTag)) {
          return new FeatureRecommendBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_recommend is invalid. Received: " + viewTag);
      case 295:
        if ("layout/layout_item_post_detail_share_0".equals(viewTag)) {
          return new CommentItemBinding10(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_share is invalid. Received: " + viewTag);
      case 296:
        if ("layout/layout_item_post_detail_transmit_post_image_multiple_0".equals(viewTag)) {
          return new PostPicturesBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_transmit_post_image_multiple is invalid. Received: " + viewTag);
      case 297:
        if ("layout/layout_item_post_detail_user_0".equals(viewTag)) {
          return new CommentDetailBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_user is invalid. Received: " + viewTag);
      case 298:
        if ("layout/layout_item_post_detail_video_0".equals(viewTag)) {
          return new CommentSimpleBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_video is invalid. Received: " + viewTag);
      case 299:
        if ("layout/layout_item_post_detail_view_pager_content_0".equals(viewTag)) {
          return new PostDetailCommentBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_view_pager_content is invalid. Received: " + viewTag);
      // The last id handled in this method. An id above 300 returns null from the switch, so
      // adding a layout past this point also means adding a case here.
      case 300:
        if ("layout/layout_item_post_reply_0".equals(viewTag)) {
          return new PostDetailReplyBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_reply is invalid. Received: " + viewTag);
    }
    // An id outside 251..300 falls through to null rather than throwing, so the caller can tell
    // "not in this range" apart from "right id, wrong view". Changing this to a throw would turn
    // an id that simply belongs to another range into a crash.
    return null;
  }
}
