/*
 * Turns an HTML fragment into a Paragraph tree for the paper renderer. parse walks the elements of
 * the jsoup document, and each p, ol or ul it matches adds one or more Paragraph2 children whose
 * content comes from collectChildren. collectChildren hands each child node to appendNode, which
 * recurses down to leaf nodes. At those leaves it emits an ImageInfo for img and a StyledText
 * subtype for text, picked by the enclosing em, sub, sup or u tags. Afterwards collectChildren
 * turns full-width spaces in the first text run into ASCII spaces. The class keeps no state
 * between calls; all results live in the returned objects.
 */
package com.galtarel.tiku.paper.parser;

import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.paper.richtext.EmText;
import com.galtarel.tiku.paper.richtext.ImageInfo;
import com.galtarel.tiku.paper.richtext.ItalicText2;
import com.galtarel.tiku.paper.richtext.Paragraph;
import com.galtarel.tiku.paper.richtext.Paragraph2;
import com.galtarel.tiku.paper.richtext.PaperNode;
import com.galtarel.tiku.paper.richtext.SkewedText;
import com.galtarel.tiku.paper.richtext.StyledText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

public  class  HtmlParser  {

    /**
     * Builds one Paragraph whose children follow document order. Input with no p, ol or ul element
     * yields a Paragraph with no children, since only those three tags add any.
     */
    public static Paragraph parse(String str){

        // Jsoup.parse wraps the fragment in html, head and body elements, which is why appendNode
        // skips those names when they are childless.
        Document document = Jsoup.parse(str);
        Paragraph paragraph = new Paragraph();

        for(Element element : document.getAllElements()) {
            if(element.tagName() == "p"){
                Paragraph2 child = new Paragraph2();
                child.addNodes(collectChildren(element));
                paragraph.addChild(child);
            }
            else if(element.tagName() == "ol"){
                // Numbering restarts at 1 for each ol, so three li items get the marker runs "1.",
                // "2." and "3." before their content.
                int index = 1;
                // getElementsByTag searches all descendants, not only direct children, so items of
                // a list nested inside this one are numbered in the same sequence.
                Elements li = element.getElementsByTag("li");

                Iterator it =  li.iterator();
                while(it.hasNext()) {
                    Paragraph2 child = new Paragraph2();
                    // The marker run has its styled flag cleared, unlike text runs, whose flag
                    // follows a u parent.
                    StyledText text = new StyledText();
                    text.setText(index + ".");
                    text.setStyled(false);
                    child.addNode(text);

                    Element listItem =(Element)it.next();
                    child.addNodes(collectChildren(listItem));

                    paragraph.addChild(child);
                    index++;
                }
            }else if(element.tagName() == "ul"){
                // Each ul item gets the same "." marker run where an ol item would get its number.
                Elements li = element.getElementsByTag("li");

                Iterator it =  li.iterator();
                while(it.hasNext()) {
                    Paragraph2 child = new Paragraph2();
                    StyledText text = new StyledText();
                    text.setText(".");
                    text.setStyled(false);
                    child.addNode(text);

                    Element listItem =(Element)it.next();
                    child.addNodes(collectChildren(listItem));

                    paragraph.addChild(child);
                }
            }
        }

        return paragraph;
    }

    /**
     * Returns the runs appendNode produces for each child node of element, in document order; an
     * element without child nodes gives an empty list.
     */
    private static List  collectChildren(Element element){
        List nodes = new ArrayList();
        for (Node node : element.childNodes()) {
            appendNode(node,nodes);
            LogUtil.debug(HtmlParser.class.getSimpleName(),"Node名称为： " + node.nodeName());
        }
        if (nodes.size() > 0) {
            PaperNode pNode = (PaperNode) nodes.get(0);
            if (pNode instanceof  StyledText){
                StyledText textNode  = (StyledText)pNode;
                String text = textNode.getText();
                char[] chars = new char[text.length()];
                text.getChars(0,text.length(),chars,0);

                for(int i =0 ;i < chars.length;i++){
                    if('　' == chars[i]){
                        chars[i] =  ' ';
                    }
                }
                String s = new String(chars);
                textNode.setText(s);
                LogUtil.debug("处理首行缩进" , s);
                nodes.remove(0);
                nodes.add(0, pNode);
            }
        }
        return nodes;
    }
    /**
     * Recurses to the leaves, so only childless nodes produce output. Childless head/body/html and
     * other empty elements add nothing. Text leaves come from node.toString(), which jsoup returns
     * HTML-escaped, and that is why entity names are replaced. "&amp;" is handled after "&lt;", so
     * "&amp;lt;" ends as "&lt;", not "<".
     */
    private static void  appendNode(Node node, List nodes){
        // A node with children acts only as a container, and its own name (p, span, em and so on)
        // counts only through the parent checks made at its leaves.
        List<Node> nodeList = node.childNodes();
        if(nodeList != null && nodeList.size() > 0) {
            for (Node child : nodeList)
                appendNode(child, nodes);
        }else if (StringUtil.in(node.nodeName(),"head","body","html")){
            return;
        } else if ("img".equals(node.nodeName())) {
            // Size comes from the inline style, not from width or height attributes. Only the
            // first two ';'-separated declarations are read, each as name:value with "px"
            // stripped.
            String[] strings = node.attr("style").split(";");
            int width = 0;
            int height =0;
            String[] formats;
            // With a single declaration, width starts at 480 and is replaced only if that
            // declaration names width. For example, "height:120px" gives 480x120, and an empty
            // style gives 480x0.
            if(strings.length < 2){
                formats = strings[0].trim().split(":");
                width =480;
            }else {
                formats =strings[0].trim().split(":");
                String[] secondFormat= strings[1].trim().split(":");
                if("height".equals(secondFormat[0])){
                    // Integer.parseInt throws NumberFormatException for values such as "12.5px" or
                    // "auto", and this method does not catch it.
                    height = Integer.parseInt(secondFormat[1].replace("px","").trim());
                }else if("width".equals(secondFormat[0])){
                    width = Integer.parseInt(secondFormat[1].replace("px","").trim());
                }
            }

            // The first declaration is applied after the second, so when both name the same side
            // the first one wins: "width:100px;width:200px" gives width 100.
            if("height".equals(formats[0])){
                height = Integer.parseInt(formats[1].replace("px","").trim());
            }else if("width".equals(formats[0])){
                width = Integer.parseInt(formats[1].replace("px","").trim());
            }

            ImageInfo info = new ImageInfo(node.attr("src"),width,height);
            // An image whose direct parent is strong is marked as a block image.
            info.setBlock("strong".equals(node.parent().nodeName()));
            LogUtil.info(HtmlParser.class.getSimpleName(), info.getSrc()+""+"===="+
                    info.getHeight()+"===="+ info.getWidth());

            nodes.add(info);
        } else if ("#text".equals(node.nodeName())) {
            //特殊字符处理（汉语拼音特殊字符）
            String text = node.toString()
                    .replace('\u00E1','á').replace('\u00E0','à').replace('\u00F3','ó').replace('\u00F2','ò')
                    .replace('\u00E9','é').replace('\u00E8','è').replace('\u0144','ń').replace('\u0143', '\ue7c8')
                    .replace('\u00ED','í').replace('\u00EC','ì').replace('\u00FA','ú').replace('\u00f9','ù')
                    .replace('\u01d8','ǘ').replace('\u01dc','ǜ').replace('\u25AA', '•')
                    .replace("&middot;", "•")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&nbsp;", " ")
                    .replace("&quot;", "”")
                    .replace("&shy;", " ")
                    .replace('"', '＂')
                    .replace("\u00A0", " ")
                    .replace('\u2219','·')
                    .replace("\u00B2","²")
                    .replace("\u00B3","³")
                    .replace("\u2201","C")
                    .replace("&amp;","&")
                    .replace("&iexcl;","¡")
                    .replace("&cent;","¢")
                    .replace("&pound;","£")
                    .replace("&curren;","¤")
                    .replace("&yen;","¥")
                    .replace("&brvbar;","¦")
                    .replace("&brkbar;","¦")
                    .replace("&sect;","§")
                    .replace("&uml;","¨")
                    .replace("&die;","¨")
                    .replace("&copy;","©")
                    .replace("&ordf;","ª")
                    .replace("&laquo;","«")
                    .replace("&not","¬")
                    .replace("&reg;","®")
                    .replace("&macr;","¯")
                    .replace("&hibar;","¯")
                    .replace("&deg;","°")
                    .replace("&plusmn;","±")
                    .replace("&sup2;","²")
                    .replace("&sup3;","³")
                    .replace("&acute;","´")
                    .replace("&micro;","\u00b5")
                    .replace("&para;","¶")
                    .replace("&middot;","·")
                    .replace("&cedil;","¸")
                    .replace("&sup1;","¹")
                    .replace("&ordm;","º")
                    .replace("&raquo;","»")
                    .replace("&frac14;","¼")
                    .replace("&frac12;","½")
                    .replace("&frac34;","¾")
                    .replace("&iquest;","¿")
                    .replace("&Agrave;","À")
                    .replace("&Aacute;","Á")
                    .replace("&Acirc;","Â")
                    .replace("&Atilde;","Ã")
                    .replace("&Auml;","Ä")
                    .replace("&Aring;","Å")
                    .replace("&AElig;","Æ")
                    .replace("&Ccedil;","Ç")
                    .replace("&Egrave;","È")
                    .replace("&Eacute;","É")
                    .replace("&Ecirc;","Ê")
                    .replace("&Euml;","Ë")
                    .replace("&Igrave;","Ì")
                    .replace("&Iacute;","Í")
                    .replace("&Icirc;","Î")
                    .replace("&Iuml;","Ï")
                    .replace("&ETH;","Ð")
                    .replace("&Ntilde;","Ñ")
                    .replace("&Ograve;","Ò")
                    .replace("&Oacute;","Ó")
                    .replace("&Ocirc;","Ô")
                    .replace("&Otilde;","Õ")
                    .replace("&Ouml;","Ö")
                    .replace("&times;","×")
                    .replace("&Oslash;","Ø")
                    .replace("&Ugrave;","Ù")
                    .replace("&Uacute;","Ú")
                    .replace("&Ucirc;","Û")
                    .replace("&Uuml;","Ü")
                    .replace("&Yacute;","Ý")
                    .replace("&THORN;","Þ")
                    .replace("&szlig;","ß")
                    .replace("&agrave;","à")
                    .replace("&aacute;","á")
                    .replace("&acirc;","â")
                    .replace("&atilde;","ã")
                    .replace("&auml;","ä")
                    .replace("&aring;","å")
                    .replace("&aelig;","æ")
                    .replace("&ccedil;","ç")
                    .replace("&egrave;","è")
                    .replace("&eacute;","é")
                    .replace("&ecirc;","ê")
                    .replace("&euml;","ë")
                    .replace("&igrave;","ì")
                    .replace("&iacute;","í")
                    .replace("&icirc;","î")
                    .replace("&iuml;","ï")
                    .replace("&eth;","ð")
                    .replace("&ntilde;","ñ")
                    .replace("&ograve;","ò")
                    .replace("&oacute;","ó")
                    .replace("&ocirc;","ô")
                    .replace("&otilde;","õ")
                    .replace("&ouml;","ö")
                    .replace("&divide;","÷")
                    .replace("&oslash;","ø")
                    .replace("&ugrave;","ù")
                    .replace("&uacute;","ú")
                    .replace("&ucirc;","û")
                    .replace("&uuml;","ü")
                    .replace("&yacute;","ý")
                    .replace("&thorn;","þ")
                    .replace("&yuml;","ÿ");

            StyledText textNode = null;
            // The run class depends on the direct parent and, under em, on the grandparent. sup>em
            // gives SkewedText with setSkewed, sub>em gives ItalicText2 with setItalic, a bare em
            // gives EmText, sub gives ItalicText2, sup gives SkewedText, and anything else gives a
            // plain StyledText. So <sup><em>2</em></sup> yields a skewed SkewedText, while
            // <em><sup>2</sup></em> yields a plain SkewedText.
            if ("em".equals(node.parent().nodeName())) {
                if ("sup".equals(node.parent().parent().nodeName())) {
                    textNode = new SkewedText().setSkewed();
                }
                else if ("sub".equals(node.parent().parent().nodeName())) {
                    textNode = new ItalicText2().setItalic();
                }else {
                    textNode = new EmText();
                }
            } else if ("sub".equals(node.parent().nodeName())) {
                textNode = new ItalicText2();
            }
            else if ("sup".equals(node.parent().nodeName())) {
                textNode = new SkewedText();
            }else {
                textNode = new StyledText();
            }
            // The styled flag is true only when the direct parent is u, so the text in
            // <u><em>x</em></u> gets false.
            textNode.setStyled("u".equals(node.parent().nodeName()));
            textNode.setText(text);
            nodes.add(textNode);
            LogUtil.info(HtmlParser.class.getSimpleName(),textNode.getText()+""+ " === text");
        }
    }
}
