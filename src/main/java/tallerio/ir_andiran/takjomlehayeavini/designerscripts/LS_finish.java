/*
 * After the shared 0.3 scale pass, stretches photov1 to the full width and height and centres it,
 * which puts its left and top at 0.
 */
package tallerio.ir_andiran.takjomlehayeavini.designerscripts;

//B4A=true
public class LS_finish{

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("photov1").vw.setWidth((int)((1d) * width));
views.get("photov1").vw.setHeight((int)((1d) * height));
views.get("photov1").vw.setLeft((int)((0.5d) * width - views.get("photov1").vw.getWidth() / 2));
views.get("photov1").vw.setTop((int)((0.5d) * height - views.get("photov1").vw.getHeight() / 2));
//End of generated code

    }

}
