/*
 * The base panel for the exchange screens. It uses BorderLayout with a bevelled header strip at
 * the north. The title label sits at the left of the strip, followed by glue, so buttons added
 * later through addHeaderButton line up at the right in call order. Subclasses put their content
 * in the centre.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Used to make Panels with headers
 */
class JPanelWithHeader extends JPanel
{
  /**
   * A single-cell GridLayout stretches the box across the full width of the header.
   */
  private JPanel header = new JPanel (new GridLayout() );
  private Box box = Box.createHorizontalBox();
  public JPanelWithHeader(String title_)
  {
    super();
    this.setLayout(new BorderLayout());
    LabelField headingLabel = new LabelField(title_);
    box.add(headingLabel);
    box.add(Box.createHorizontalGlue());

    header.add(box);
    header.setBorder(BorderFactory.createRaisedBevelBorder());
    add(header,BorderLayout.NORTH);
  }

  public void addHeaderButton(final ButtonBox button_)
  {
    // The button's border is shown only while the mouse is over it; entering paints the border and
    // leaving hides it again.
    button_.setBorderPainted(false);
    button_.setOpaque(false);
    button_.addMouseListener(new MouseAdapter(){

      public void mouseEntered(MouseEvent e)
      {
        button_.setBorderPainted(true);
      }

      public void mouseExited(MouseEvent e)
      {
        button_.setBorderPainted(false);
      }

    });
    // Appended after the glue, so each new button goes to the right of the ones before it.
    box.add(button_);
  }
}
