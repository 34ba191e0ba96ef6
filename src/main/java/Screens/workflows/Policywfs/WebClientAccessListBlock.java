package Screens.workflows.Policywfs;

import com.sirsi.platform.graphics.FetchData;
import com.sirsi.platform.multimedia.print.PrintableContainer;
import com.sirsi.platform.multimedia.print.PrintableContainerInfo;
import com.sirsi.platform.multimedia.print.PrintableTreeInfo;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.subroutine.Subroutine;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Web client Access List Selection block panel.
 * 
 */
public class WebClientAccessListBlock extends AccessListBlock
{ /** web client access specification (XML document) */ 
  private Document accessTemplate, access;

  /**
   * Create the web client access list block.
   * 
   * @param template access template document
   * @param accessdoc current access document; may be null
   * @param title label to represent root node
   * @param fullaccess true if full access checked by default; false otherwise
   * @param wizardaccess true to create wizard level; false otherwise
   */
  public WebClientAccessListBlock (Document template, Document accessdoc, String title, 
          boolean fullaccess, boolean wizardaccess)
  {   super(title, fullaccess, wizardaccess);
      accessTemplate = template;
      access = accessdoc;
  }

  /**
   * Instantiate a Webclient access list JTree.
   */
  @Override
  protected JTree instantiateTreeObject ()
  {   return new WebClientAccessListTree(root);
  }
  
  /**
   * Instantiate an access list root node.
   */
  @Override
  protected CheckBoxNode instantiateRootNode (String nodelabel)
  {   return new WebClientCheckBoxNode(nodelabel, null, false, true, true, null);
  }
  
  /**
   * Create the access nodes from the template document.
   * 
   * @param parentnode the root node
   */
  @Override
  protected void createModuleNodes (DefaultMutableTreeNode parentnode) 
  {
      // parse template document
      Node n = accessTemplate.getFirstChild();
      // If there is no access document, p stays null and every access lookup below returns null.
      Node p = null;
      
      if (access != null)
          p = access.getFirstChild();
      // The walk starts at level 0 from the template's first child, which is taken as the document
      // element.
      addChildrenNodes(parentnode, n, p, 0);
  }
  
  /**
   * Lookup child node with given name.
   * @param parent parent node
   * @param childname child name
   * @return node whose name matches childname; null otherwise
   */
  private Node lookupNode (Node parent, String childname)
  {
      // The first child whose name matches wins, and the loop stops there. Returns null when
      // parent is null or nothing matches.
      Node n = null;
      boolean found = false;
      
      if (parent != null)
      {   NodeList nl = parent.getChildNodes();
          
          for (int i = 0; !found && i < nl.getLength(); i++)
          {   Node child = nl.item(i);
              found = Clib.strEqual(child.getNodeName(), childname);
              if (found)
                  n = child;
          }
      }
      return n;
  }
  
  /**
   * Add children nodes to parent node from template doc.
   * @param parent parent node
   * @param template template doc. node
   * @param access access doc. node
   * @param level level in hierachy (0=root)
   */
  private void addChildrenNodes (DefaultMutableTreeNode parent, Node template, 
          Node access, int level)
  {
      // One buffer is reused for every child label and is cleared at the top of each pass.
      StringBuffer labelbuff = new StringBuffer();
      
      if (template != null)
      {
          NodeList children = template.getChildNodes();
          
          for (int i = 0; i < children.getLength(); i++)
          {   Node childtemplate = children.item(i);
              Node childaccess = lookupNode(access, childtemplate.getNodeName());
              NamedNodeMap attributes = childtemplate.getAttributes();
              CheckBoxNode node;
              // check_parent is read without a null check, so every template child reaching the
              // constructors below must have that attribute.
              Node label = attributes.getNamedItem("label");
              Node parentcheck = attributes.getNamedItem("check_parent");
              
              // A label attribute "x" becomes the lookup key "$<x:c>". Without a label, the node's
              // toString text and node name are used.
              labelbuff.setLength(0);
              
              if (label != null)
              {
                  labelbuff.append("$<"); 
                  labelbuff.append(label.getNodeValue());
                  labelbuff.append(":c>");
                  
                  // With full access every node starts ticked. Otherwise a node is ticked only
                  // when the access document has a child of the same name.
                  if (fullAccess)
                      node = new WebClientCheckBoxNode(labelbuff.toString(), 
                          label.getNodeValue(), true, childtemplate.getFirstChild() != null, 
                          Clib.strEqual(parentcheck.getNodeValue(), "Y"), childtemplate);
                  else
                      node = new WebClientCheckBoxNode(labelbuff.toString(), 
                              label.getNodeValue(), childaccess != null, 
                              childtemplate.getFirstChild() != null, 
                              Clib.strEqual(parentcheck.getNodeValue(), "Y"), childtemplate);
              }
              else if (fullAccess)
                  node = new WebClientCheckBoxNode(childtemplate.toString(), 
                      childtemplate.getNodeName(), true, childtemplate.getFirstChild() != null, 
                      Clib.strEqual(parentcheck.getNodeValue(), "Y"), childtemplate);
              else
                  node = new WebClientCheckBoxNode(childtemplate.toString(), 
                      childtemplate.getNodeName(), childaccess != null, 
                      childtemplate.getFirstChild() != null, 
                      Clib.strEqual(parentcheck.getNodeValue(), "Y"), childtemplate);
              
              parent.add(node);
              
              // Ancestors are checked as soon as each node is added, so a parent's state can
              // change while its later children are still to come.
              checkAncestors(node);
              
              // Only element nodes are walked further; the access node goes down the tree in step
              // with the template node.
              if (childtemplate.getNodeType() == Node.ELEMENT_NODE)
                  addChildrenNodes(node, childtemplate, childaccess, level + 1);
          }
      }
  }
  
  /**
   * No extra wizard level is used.
   */
  @Override
  protected void createWizardNodes () {} 
  
  /**
   * Check ancestors only for selected nodes or nodes that check their parent.
   * 
   * @param node node whose ancestors to check
   */
  @Override
  protected void checkAncestors (CheckBoxNode node)
  {
      // Nodes that are not WebClientCheckBoxNode never propagate. Selected nodes always propagate;
      // unselected ones propagate only when checkAncestor is set.
      if (node instanceof WebClientCheckBoxNode)
      {
          if (node.isSelected())
              super.checkAncestors(node);
          else if (((WebClientCheckBoxNode) node).checkAncestor)
              super.checkAncestors(node);
      }
  }
  
  /**
   * Propagate the selection state of a node up to its parent.
   * 
   * @param node node whose selection changed
   */
  @Override
  protected void resetSiblings (CheckBoxNode node)
  {
      // For a check-all node, the parent takes the shared state only when all siblings agree.
      // Otherwise only a selection moves up; a deselection does not.
      boolean selected = node.isSelected();
      boolean reset = true;
      CheckBoxNode parent = (CheckBoxNode) node.getParent();
      
      if (parent != null)
      {   Enumeration e = parent.children();
          
          if (((WebClientCheckBoxNode) node).checkAncestor)
          {   // parent follows only when all siblings share the same state
              while (e.hasMoreElements())
              {   if (selected != ((CheckBoxNode) e.nextElement()).isSelected())
                      reset = false;
              }
          }
          else if (!selected)
              reset = false;
          
          if (reset)
          {   parent.setSelected(selected);
              // This recurses so the change can climb toward the root, stopping at the first level
              // where reset is false.
              resetSiblings(parent);
          }
      }
  }
  
  /**
   * This node pairs a check box with its template XML node, so a selection can be written back out
   * as XML.
   */
  protected class WebClientCheckBoxNode extends CheckBoxNode
  {   
      /** node in access specification */
      private Node node;
      /** true if if need to auto check all descendants (by default) */
      private boolean checkAncestor = false;
      
      /**
     * Construct a CheckBoxNode tree node.
     * 
     * @param nodelabel node label
     * @param name node name
     * @param ticked ticked box
     * @param leaf true if the template node has children
     * @param checkall true to auto check all descendants; false to check at least one
     * @param node node in access specification
     */
    public WebClientCheckBoxNode (String nodelabel, String name, boolean ticked, 
            boolean leaf, boolean checkall, Node node)
    {   super(nodelabel, name, ticked, leaf, null);
        this.node = node;
        // checkall is stored as checkAncestor, which decides how selection moves up to parent
        // nodes.
        checkAncestor = checkall;
    }
    
    public Node getXMLNode ()
    {   return node;
    }
  }
  
  class WebClientAccessListTree extends JTree implements FetchData, PrintableContainer
  {
      public WebClientAccessListTree (DefaultMutableTreeNode root)
      {   super(root);
      }
      
      /**
       * Fetch all children.
       * 
       * @param parentnode node whose selected children are written
       * @param buff buffer receiving the XML
       */
      private void fetchSubtree (WebClientCheckBoxNode parentnode, StringBuffer buff)
      {
          // Only selected nodes are written, with their children nested inside. An unselected node
          // drops its whole subtree, even children that are selected.
          Enumeration e = parentnode.children();

          while (e.hasMoreElements())
          {
              Object n = e.nextElement();
              
              if (n instanceof WebClientCheckBoxNode)
              {
                  WebClientCheckBoxNode node = (WebClientCheckBoxNode) n;
                  
                  if (node.isSelected())
                  {
                      Node xmlnode = node.getXMLNode();
                      buff.append("<");
                      buff.append(xmlnode.getNodeName());
                      buff.append(">");
                      fetchSubtree(node, buff);
                      buff.append("</");
                      buff.append(xmlnode.getNodeName());
                      buff.append(">");
                  }
              }
          }
      }
      
      /******************************************************
       * Implements FetchData
       ******************************************************/

      /**
       * Implements FetchData interface method.  
       */
      public String fetch ()
      {   
          StringBuffer buff = new StringBuffer();
          // Row 0 is the root. A tree with no rows yields an empty string, and that empty string
          // is still written to the file.
          TreePath path = getPathForRow(0);
          
          // no access if no tree path
          if (path != null)
          {   WebClientCheckBoxNode p = (WebClientCheckBoxNode) path.getLastPathComponent();
              buff.append("<access>");
              fetchSubtree(p, buff);
              buff.append("</access>");
          }
          
          try
          {   String temp = FileLib.makeBasePath(StationPreference.getTempDirectory(),
                  getSimpleData("ux"));
              String encoding = StationPreference.getEncodingRule();
              FileOutputStream outstream = new FileOutputStream(temp);
              BufferedWriter bw;
              
              if (encoding != null)
                  bw = new BufferedWriter(new OutputStreamWriter(outstream, encoding));
              else
                  bw = new BufferedWriter(new OutputStreamWriter(outstream));
              
              bw.write(buff.toString());
              bw.close();
              outstream.close();
          }
          catch (FileNotFoundException e)
          {   Subroutine.printException(e);
          }
          catch (IOException ioexception)
          {   Subroutine.printException(ioexception);
          }
          
          return buff.toString();
      }
      
      /********************************************************
       * Implements Printable interface.
       ********************************************************/
      public PrintableContainerInfo getPrintableContainerInfo (LayoutManager lm)
      {   
          PrintableTreeInfo info = null;
          
          if (lm instanceof GridBagLayout)
          {   GridBagLayout gl = (GridBagLayout) lm;
              GridBagConstraints constraints = gl.getConstraints(this);
              // gridwidth is passed twice, for both width and height.
              info = new PrintableTreeInfo(constraints.gridx, constraints.gridy,
                  constraints.gridwidth, constraints.gridwidth, constraints.anchor, this);
          }
          // Returns null unless the layout is a GridBagLayout.
          return info;
      }
  }
}
