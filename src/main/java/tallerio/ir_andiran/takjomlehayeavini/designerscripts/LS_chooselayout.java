/*
 * Sizes and places the named views of a layout from the screen width and height. Every view first
 * goes through a scale pass. Then a full-screen panel is centred, an image fills the top 87% and a
 * strip fills the bottom 13% with four buttons in it. A column of four buttons sits on the right
 * half, with exit and info buttons below. Each placement that centres a view reads the width or
 * height set just before it, so sizes must come first. A missing key makes views.get return null,
 * and the call then throws.
 */
package tallerio.ir_andiran.takjomlehayeavini.designerscripts;

//B4A=true
public class LS_chooselayout{

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The library scales every view at rate 0.3. Sizes and positions set below then replace the scaled
// ones for those views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setHeight((int)((1d) * height));
views.get("panel1").vw.setWidth((int)((1d) * width));
// Left is width/2 - viewWidth/2, so a 480-wide panel on a 480-wide screen gets left 0.
views.get("panel1").vw.setLeft((int)((0.5d) * width - (views.get("panel1").vw.getWidth()) / 2));
views.get("panel1").vw.setTop((int)((0.5d) * height - (views.get("panel1").vw.getHeight()) / 2));
// The image and the strip tile the height. For height 800, the image is (int)(0.87*800)=696 tall
// and the strip starts at 696 with height 104.
views.get("photov1").vw.setHeight((int)((0.87d) * height));
views.get("photov1").vw.setWidth((int)((1d) * width));
views.get("photov1").vw.setLeft((int)((0.5d) * width - (views.get("photov1").vw.getWidth()) / 2));
views.get("photov1").vw.setTop((int)((0d) * height));
views.get("pspanels").vw.setHeight((int)((0.13d) * height));
views.get("pspanels").vw.setWidth((int)((1d) * width));
views.get("pspanels").vw.setLeft((int)((0.5d) * width - (views.get("pspanels").vw.getWidth()) / 2));
views.get("pspanels").vw.setTop((int)((0.87d) * height));
views.get("psbuttonn").vw.setLeft((int)((0d)));
views.get("psbuttonn").vw.setWidth((int)((0.195d) * width));
views.get("psbuttonn").vw.setHeight((int)((0.13d) * height));
// The top is half the strip height minus half the button height. Both are 0.13*height, so the top
// is 0 and the button fills the strip vertically.
views.get("psbuttonn").vw.setTop((int)((views.get("pspanels").vw.getHeight())/2d - ((views.get("psbuttonn").vw.getHeight())/2)));
views.get("psbuttonp").vw.setWidth((int)((0.195d) * width));
// The button sits flush with the right edge. For width 480 it is 93 wide with left 387.
views.get("psbuttonp").vw.setLeft((int)((1d) * width - (views.get("psbuttonp").vw.getWidth())));
views.get("psbuttonp").vw.setHeight((int)((0.13d) * height));
views.get("psbuttonp").vw.setTop((int)((views.get("pspanels").vw.getHeight())/2d - ((views.get("psbuttonp").vw.getHeight())/2)));
views.get("psbuttonh").vw.setWidth((int)((0.195d) * width));
views.get("psbuttonh").vw.setHeight((int)((0.13d) * height));
views.get("psbuttonh").vw.setTop((int)((views.get("pspanels").vw.getHeight())/2d - ((views.get("psbuttonh").vw.getHeight())/2)));
// Centre at about 36.6% of the width. The replay button is centred at about 63.4%, mirroring it.
views.get("psbuttonh").vw.setLeft((int)((0.36579999999999996d) * width -  (views.get("psbuttonh").vw.getWidth()) /2));
views.get("psbs").vw.setHeight((int)((0.13d) * height));
views.get("psbs").vw.setWidth((int)((0.195d) * width));
views.get("psbs").vw.setTop((int)((views.get("pspanels").vw.getHeight())/2d - ((views.get("psbs").vw.getHeight())/2)));
views.get("psbs").vw.setLeft((int)((0.6341d) * width -  (views.get("psbs").vw.getWidth()) /2));
// All four buttons are 0.35*width by 0.1*height. Their left edges, not their centres, sit at
// mid-screen. Their vertical centres step by 0.11*height, from 0.57 to 0.9.
views.get("butt1").vw.setWidth((int)((0.35d) * width));
views.get("butt1").vw.setHeight((int)((0.1d) * height));
views.get("butt1").vw.setLeft((int)((0.5d) * width));
views.get("butt1").vw.setTop((int)((0.57d) * height - views.get("butt1").vw.getHeight() / 2));
views.get("butt2").vw.setWidth((int)((0.35d) * width));
views.get("butt2").vw.setHeight((int)((0.1d) * height));
views.get("butt2").vw.setLeft((int)((0.5d) * width));
views.get("butt2").vw.setTop((int)((0.68d) * height - views.get("butt2").vw.getHeight() / 2));
views.get("butt3").vw.setWidth((int)((0.35d) * width));
views.get("butt3").vw.setHeight((int)((0.1d) * height));
views.get("butt3").vw.setLeft((int)((0.5d) * width));
views.get("butt3").vw.setTop((int)((0.79d) * height - views.get("butt3").vw.getHeight() / 2));
views.get("butt4").vw.setWidth((int)((0.35d) * width));
views.get("butt4").vw.setHeight((int)((0.1d) * height));
views.get("butt4").vw.setLeft((int)((0.5d) * width));
views.get("butt4").vw.setTop((int)((0.9d) * height - views.get("butt4").vw.getHeight() / 2));
// The exit and info buttons share the 0.9*height centre line of butt4, at left offsets of 14% and
// 32% of the width.
views.get("buttexit").vw.setWidth((int)((0.15d) * width));
views.get("buttexit").vw.setHeight((int)((0.1d) * height));
views.get("buttexit").vw.setLeft((int)((0.14d) * width));
views.get("buttexit").vw.setTop((int)((0.9d) * height - views.get("buttexit").vw.getHeight() / 2));
views.get("buttinfo").vw.setWidth((int)((0.15d) * width));
views.get("buttinfo").vw.setHeight((int)((0.1d) * height));
views.get("buttinfo").vw.setLeft((int)((0.32d) * width));
views.get("buttinfo").vw.setTop((int)((0.9d) * height - views.get("buttinfo").vw.getHeight() / 2));
// infob keeps its size from the scale pass. Its right edge is at 99% of the width and its top 1%
// down.
views.get("infob").vw.setLeft((int)(0.99d *width - views.get("infob").vw.getWidth()));
views.get("infob").vw.setTop((int)(height * 0.01d ));

//End of generated code

    }

}
