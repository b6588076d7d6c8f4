/*
 * After the scale pass, centres logoview on screen and places label1 below it and label2 above it,
 * each centred horizontally with a gap of 5*scale. The labels are placed after the logo because
 * their tops read its final top and height.
 */
package tallerio.ir_andiran.takjomlehayeavini.designerscripts;

//B4A=true
public class LS_splash{

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("logoview").vw.setLeft((int)((0.5d) * width - views.get("logoview").vw.getWidth() / 2));
views.get("logoview").vw.setTop((int)((0.5d) * height - views.get("logoview").vw.getHeight() / 2));
views.get("label1").vw.setLeft((int)((0.5d) * width - views.get("label1").vw.getWidth() / 2));
views.get("label1").vw.setTop((int)(views.get("logoview").vw.getTop() + views.get("logoview").vw.getHeight() + 5d * scale));
views.get("label2").vw.setLeft((int)((0.5d) * width - views.get("label2").vw.getWidth() / 2));
// With a logo top of 300, scale 2 and a label height of 40, label2's top is 300-10-40=250.
views.get("label2").vw.setTop((int)(views.get("logoview").vw.getTop() - 5d * scale - views.get("label2").vw.getHeight()));
//End of generated code

    }

}
