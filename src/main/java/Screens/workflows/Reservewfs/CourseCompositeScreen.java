/*
 * Builds a course and instructor screen with two layouts: a folder layout that shows one course
 * tab, plus a copy-from header when the active state is the duplicate-course state, and a search
 * layout that shows a search header above a list. drawScreen picks the layout from showFolders,
 * which must be set through setShowFolders before the draw. In the search layout, ListBlock picks
 * its table from whichever list is present and, for the reserve list "LG", uses showCourses and
 * the search-by value "wa" to choose the columns. The same "wa" value makes SearchHeader uppercase
 * the search text for ID searches.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;

public class CourseCompositeScreen extends CompositeScreen
{
	/**
	 * Fully qualified class name of the active state, refreshed on every drawScreen and compared
	 * as an exact string.
	 */
	public String currentState = null;

	/**
	 * Button ids; SearchHeader gives the search button the literal id 3, the same value as SEARCH,
	 * and gives the current-course button the id CURRENT.
	 */
	public static final int
	BROWSEBACKWARD_BUTTON = 1,
	BROWSEFORWARD_BUTTON = 2,
	/* span tabs */
	SEARCH = 3, CURRENT=4;
	/**
	 * Tab ids passed to isTopTab; each one maps to exactly one center block in drawScreen.
	 */
	public static final int
	/* folder tabs */
	BASIC_FOLDER_ID = 1, EXTENDEDINFO_FOLDER_ID=2, INSTRUCTOR_FOLDER_ID = 3;

	/* flag whether to show folders or span tabs */
	public boolean showFolders = false;

	/* flag whether to show courses or instructors */
	private boolean showCourses = false;


	/**
	 * Folder layout passes flowing true to the header, and search layout passes false to both its
	 * blocks; if no top tab matches a known id, the folder layout adds no center block.
	 */
	protected void drawScreen()
	{
				currentState = state.getClass().getName();
				boolean flowing = false;
				if( showFolders )
				{
					flowing = true;
					// Only an exact class-name match adds the copy-from header, so a subclass or
					// renamed duplicate state gets the plain folder view.
					if( Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.DuplicateCourseState" ) )
					{
						addHeaderBlock(new DuplicateHeader(),flowing);
					}

					if(isTopTab(BASIC_FOLDER_ID))
					{
						addCenterBlock(new CourseBasicTab());
					}
					else if(isTopTab(EXTENDEDINFO_FOLDER_ID))
					{
						addCenterBlock(new CourseExtendedInfoTab());
					}
					else if(isTopTab(INSTRUCTOR_FOLDER_ID))
					{
						addCenterBlock(new CourseInstructorTab());
					}

				}
				else
				{
					addHeaderBlock(new SearchHeader(),flowing);
					addCenterBlock(new ListBlock(), flowing);
				}
	}

	/**
	 * Read only by the next drawScreen; changing it does not redraw the screen on its own.
	 */
	public void setShowFolders( boolean showFolders )
	{
		this.showFolders = showFolders;
	}


	/**
	 * Consulted only by drawReserveList: true gives course columns, false gives instructor
	 * columns.
	 */
	public void setShowCourses( boolean showCourses )
	{
		this.showCourses = showCourses;
	}

	/**
	 * Center block of the search layout; it draws one table and then the browse buttons.
	 */
	public class ListBlock extends ScreenBlock
	{


		public ListBlock()
		{
			super(false);
		}

		protected void drawScreen()
		{

			// Checks run in the order LG, L0, LA, so when several lists are present the reserve
			// list wins and the rest are ignored.
			if (isListPresent("LG"))
			{
				drawReserveList();
			}
			else if (isListPresent("L0"))
			{
				drawCourseList();
			}
			else if (isListPresent("LA")) //Instructor list
			{
				drawInstructorList();
			}
			else
			{
				drawEmptylist();
			}
			// The browse buttons go on their own row under whichever table was drawn, including
			// the empty one.
			newline();
			drawBrowseButtons();
		}

		/**
		 * Both buttons share one group box; each one's disabled state comes from its comparator
		 * rather than being fixed here.
		 */
		private void drawBrowseButtons()
		{
			GroupBoxUnit gbb;
			ImageButtonUnit back;
			ImageButtonUnit forward;

			gbb = createGroupBox(null, 3);
			setExpandableGroupBox(gbb);
			addGroupBox(gbb);

			// back button
			back =	createImageButtonInGroupBox(gbb,BROWSEBACKWARD_BUTTON,"Images/Helpers/back.gif");
			setBalloonHelpImageButton(back,"$<G14:c>");
			setDisableIfImageButton(back,new ShowBrowseBackwardButton());
			addImageButton(back);

			// forward button
			forward =	createImageButtonInGroupBox(gbb,BROWSEFORWARD_BUTTON,"Images/Helpers/forward.gif");
			setBalloonHelpImageButton(forward,"$<browse_forward:c>");
			setDisableIfImageButton(forward,new ShowBrowseForwardButton());
			addImageButton(forward);

		}

		/**
		 * Used when no list is present: draws an empty "LG" table whose columns match the current
		 * "wa" choice, so the headers are right before any search runs. Unlike drawReserveList, it
		 * attaches no glossary columns, and any unmatched "wa" value falls to the course layout
		 * with a term column.
		 */
		private void drawEmptylist()
		{
			TableUnit table;
			String search_by = getSimpleData("wa");
				String 	headerstring  = "$<list_courses>";
						GroupBoxUnit gbb;
			if(Clib.strEqual(search_by,"Course Name"))
			{
				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);

				table = createTableInGroupBox(gbb,"LG",0);
				sortTable(table,true,-1);
				setExpandableTable(table);
				table.retainFocus(true);

				addColumnTable(table,"kB","$<course_name:u>",0,false);
				addColumnTable(table,"kA","$<course_id:u>",0,false);
				addColumnTable(table,"oB","$<P766:u>",0,false);
				addTable(table);
			}
			else if(Clib.strEqual(search_by,"Course ID"))
			{
				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);

				table = createTableInGroupBox(gbb,"LG",0);
				sortTable(table,true,-1);
				setExpandableTable(table);
				table.retainFocus(true);

				addColumnTable(table,"kB","$<course_name:u>",0,false);
				addColumnTable(table,"kA","$<course_id:u>",0,false);
				addColumnTable(table,"kC","$<course_term_l:u>",0,false);
				addTable(table);
			}
			else if(Clib.strEqual(search_by,"Instructor ID"))
			{

				// Instructor searches switch the box title from the course heading to the
				// instructor heading.
				headerstring  = "$<list_instructors>";

				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);

				table = createTableInGroupBox(gbb,"LG",0);
				sortTable(table,true,-1);
				setExpandableTable(table);
				table.retainFocus(true);

				addColumnTable(table,"UA","$<inst_name:u>",0,false);
				addColumnTable(table,"UO","$<instructor_id:u>",0,false);
				addColumnTable(table,"UN","$<department:u>",0,false);
				addColumnTable(table,"oB","$<P766:u>",0,false);
				addTable(table);
			}
			else if(Clib.strEqual(search_by,"Instructor Name"))
			{

				headerstring  = "$<list_instructors>";

				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);

				table = createTableInGroupBox(gbb,"LG",0);
				sortTable(table,true,-1);
				setExpandableTable(table);
				table.retainFocus(true);

				addColumnTable(table,"UA","$<inst_name:u>",0,false);
				addColumnTable(table,"UO","$<instructor_id:u>",0,false);
				addColumnTable(table,"UN","$<department:u>",0,false);
				addColumnTable(table,"oB","$<P766:u>",0,false);
				addTable(table);
			}
			else
			{
				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);

				table = createTableInGroupBox(gbb,"LG",0);
				sortTable(table,true,-1);
				setExpandableTable(table);
				table.retainFocus(true);

				addColumnTable(table,"kB","$<course_name:u>",0,false);
				addColumnTable(table,"kA","$<course_id:u>",0,false);
				addColumnTable(table,"kC","$<course_term_l:u>",0,false);
				addTable(table);
			}
		}

		/**
		 * Columns depend on two inputs. A course search in course mode shows name and ID plus
		 * either oB (Course Name) or term (Course ID). In instructor mode it adds course ID, and
		 * an instructor search in instructor mode adds department and oB instead. If "wa" matches
		 * none of the four choices, no table is drawn.
		 */
		private void drawReserveList()
		{
			TableUnit table;
			String search_by = getSimpleData("wa");

			if (Clib.strEqual(search_by, "Course Name"))
			{
				if (showCourses)
				{
					String 	headerstring  = "$<list_courses>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"kB","$<course_name:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addColumnTable(table,"oB","$<P766:u>",0,false);
					addTable(table);
					// Glossary classes are attached by column index after addTable, so reordering
					// the addColumnTable calls above moves which column they apply to.
					setTableGlossaryColumn(table,1,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
				else
				{
					String 	headerstring  = "$<list_instructors>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"UA","$<inst_name:u>",0,false);
					addColumnTable(table,"UO","$<instructor_id:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addTable(table);
					// Two glossaries here, indexes 1 and 2, match the instructor and course-ID
					// columns added above in that order.
					setTableGlossaryColumn(table,1,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					setTableGlossaryColumn(table,2,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
			}
			else if(Clib.strEqual(search_by,"Course ID"))
			{
				if (showCourses)
				{
					String 	headerstring  = "$<list_courses>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"kB","$<course_name:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addColumnTable(table,"kC","$<course_term_l:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
				else
				{
					String 	headerstring  = "$<list_instructors>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"UA","$<inst_name:u>",0,false);
					addColumnTable(table,"UO","$<instructor_id:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					setTableGlossaryColumn(table,2,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
			}
			else if(Clib.strEqual(search_by,"Instructor ID"))
			{
				if (showCourses)
				{
					String 	headerstring  = "$<list_courses>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"kB","$<course_name:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addColumnTable(table,"kC","$<course_term_l:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
				else
				{
					String 	headerstring  = "$<list_instructors>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"UA","$<inst_name:u>",0,false);
					addColumnTable(table,"UO","$<instructor_id:u>",0,false);
					addColumnTable(table,"UN","$<department:u>",0,false);
					addColumnTable(table,"oB","$<P766:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
				}
			}
			else if(Clib.strEqual(search_by,"Instructor Name"))
			{
				if (showCourses)
				{
					String 	headerstring  = "$<list_courses>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"kB","$<course_name:u>",0,false);
					addColumnTable(table,"kA","$<course_id:u>",0,false);
					addColumnTable(table,"kC","$<course_term_l:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Reservewfs.CourseTableGlossary");
				}
				else
				{
					String 	headerstring  = "$<list_instructors>";
					GroupBoxUnit gbb;
					{
						gbb = createGroupBox(headerstring, 0);
						gbb.setWeight(1.0, 1.0);
						setExpandableGroupBox(gbb);
						addGroupBox(gbb);
					}

					table = createTableInGroupBox(gbb,"LG",0);
					sortTable(table,true,-1);
					setExpandableTable(table);
					table.retainFocus(true);

					addColumnTable(table,"UA","$<inst_name:u>",0,false);
					addColumnTable(table,"UO","$<instructor_id:u>",0,false);
					addColumnTable(table,"UN","$<department:u>",0,false);
					addColumnTable(table,"oB","$<P766:u>",0,false);
					addTable(table);
					setTableGlossaryColumn(table,1,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
				}
			}

		}

		/**
		 * Plain course list bound to "L0", always with name, ID and term columns, whatever "wa"
		 * holds.
		 */
		private void drawCourseList()
		{
			TableUnit table;
			String 	headerstring  = "$<list_courses>";
			GroupBoxUnit gbb;
			{
				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);
			}

			table = createTableInGroupBox(gbb,"L0",0);
			sortTable(table,true,-1);
			setExpandableTable(table);
			table.retainFocus(true);

			addColumnTable(table,"kB","$<course_name:u>",0,false);
			addColumnTable(table,"kA","$<course_id:u>",0,false);
			addColumnTable(table,"kC","$<course_term_l:u>",0,false);

			addTable(table);
			setTableGlossaryColumn(table,1,"Wizards.workflows.Reservewfs.CourseTableGlossary");
		}

		/**
		 * Instructor list bound to "LA"; it shows the altID column where the reserve list shows
		 * course or department columns.
		 */
		private void drawInstructorList()
		{
			TableUnit table;
			String  headerstring  = "$<list_instructors>";
			GroupBoxUnit gbb;
			{
				gbb = createGroupBox(headerstring, 0);
				gbb.setWeight(1.0, 1.0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);
			}

			table = createTableInGroupBox(gbb,"LA",0);
			sortTable(table,true,-1);
			setExpandableTable(table);
			table.retainFocus(true);

			addColumnTable(table,"UA","$<inst_name:u>",0,false);
			addColumnTable(table,"UO","$<instructor_id:u>",0,false);
			addColumnTable(table,"Uk","$<altID:u>",0,false);
			addTable(table);
			setTableGlossaryColumn(table,1,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
		}


		/**
		 * Forward browsing is allowed only when "ch" equals "Y"; any other value leaves the button
		 * disabled.
		 */
		class ShowBrowseForwardButton implements DisableComparator
		{

			public ShowBrowseForwardButton()
			{
			}

			public boolean disable( )
			{
				boolean disable = true;

				if(Clib.strEqual(getSimpleData("ch"), "Y"))
						disable = false;
				return disable;
			}
		}

		/**
		 * Same rule as the forward button, keyed on "ci".
		 */
		class ShowBrowseBackwardButton implements DisableComparator
		{

			public ShowBrowseBackwardButton()
			{
			}

			public boolean disable( )
			{
				boolean disable = true;

				if(Clib.strEqual(getSimpleData("ci"), "Y"))
						disable = false;
				return disable;
			}
		}


	}

	/**
	 * Read-only summary of the course being copied, built from the values in "wd", "we", "wf" and
	 * "wg"; it has no input fields.
	 */
	class DuplicateHeader extends ScreenBlock
	{
		public DuplicateHeader()
		{
			super(true);
		}
		protected void drawScreen()
		{
			String header ="$<create_new_course_copy_from_cs:u>";
			GroupBoxUnit gbb;
			{
				gbb = createGroupBox(header, 0);
				setExpandableGroupBox(gbb);
				addGroupBox(gbb);
			}

			GroupBoxUnit fields = createGroupBoxInGroupBox( gbb, "", 3 );

			setAnchorGroupBox( fields, 17 );

			addGroupBox( fields );

			// Each read field is sized from its own data through getFieldLength, so long values
			// widen the field up to the cap.
			addLabeledComponentToGroupBox( fields, "$<course_id:3u>", 17, null, "wd", new ReadFieldUnit(getFieldLength("wd")) );
			newlineToGroupBox( fields );
			addLabeledComponentToGroupBox( fields, "$<course_name:3u>", 17, null, "we", new ReadFieldUnit(getFieldLength("we")) );
			newlineToGroupBox( fields );
			addLabeledComponentToGroupBox( fields, "$<terms_offered:3u>", 17, null, "wf", new ReadFieldUnit(getFieldLength("wf")) );
			newlineToGroupBox( fields );
			addLabeledComponentToGroupBox( fields, "$<num_students_s:3u>", 17, null, "wg", new ReadFieldUnit(getFieldLength("wg")) );


		}

		/**
		 * Width is the data length plus two, or 1 when the data is missing, capped at 70. For
		 * example, "HIST101" (7 characters) gives 9, and an 80-character name gives 82, which is
		 * cut to 70.
		 */
		protected int getFieldLength( String datacode )
		{
			int length = 1;
			if( !missingRequiredSimpleData( datacode) )
			{
				length = getSimpleData( datacode ).length();
				length++;
				length++;
			}

			if( length > 70 )
			{
				length = 70;
			}
			return( length );
		}
	}

	/**
	 * Search header: a search text field on "wb", a search-by verify list on "wa", search-type
	 * radio buttons on "wc", and an optional row for the current course.
	 */
	class SearchHeader extends ScreenBlock
	{
		public SearchHeader()
		{
			super(true);
		}

		protected void drawScreen()
		{

			LabelFieldUnit title;
			VarlenFieldUnit search;
			ReadFieldUnit search_range;
			ButtonUnit go;
			VerifyFieldUnit vbox;
			ReadFieldUnit verify_range;
			GroupBoxUnit type_bbox;
			RadioButtonUnit radio_button;
			String radio_button_list;

			{
				title = createLabelField("$<D531:3u>");
				title.setAnchor(17);
				addLabelField(title);
			}
			search  = createVarlenField(40,500);
			search.setFill(2);
			setDatacodeVarlenField(search, "wb");
			String search_by = getSimpleData("wa");
			// Only ID searches force uppercase; name searches keep the case that was typed. The
			// check uses the "wa" value at draw time, so a new choice applies on the next draw.
			if ( Clib.strEqual(search_by,"Course ID") || Clib.strEqual(search_by,"Instructor ID"))
			{
				search.upperCase();
			}
			addVarlenField(search);

			search_range  = createReadField(3);
			search_range.setFill(2);
			addReadField(search_range);


			{
				go = createButton(3, "$<search:u>");
				go.setAnchor(17);
				addButton(go);
			}

			newline();

			{
				title = createLabelField("$<D278:3u>");
				title.setAnchor(17);
				addLabelField(title);
			}

			// The list entries come from the named flow, and the chosen value goes into "wa",
			// which in turn drives the ListBlock column layouts and the uppercase rule above.
			vbox =	createVerifyField("FLOW:Wizards.workflows.Reservewfs.BuildCourseVerifyList",16,60,false);
			vbox.setFill(2);
			setDatacodeVerifyField(vbox,"wa");
			addVerifyField(vbox);


			verify_range  = createReadField(3);
			verify_range.setFill(2);
			addReadField(verify_range);

			{
				type_bbox = createGroupBox("$<type:3u>",0);
				type_bbox.setGridSize(1,5);
				type_bbox.setAnchor(17);
				addGroupBox(type_bbox);


				// Each entry pairs a display label with a value, with entries separated by "|";
				// the chosen value is stored in "wc".
				radio_button_list = "$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";
				radio_button = createRadioButtonInGroupBox(type_bbox,radio_button_list,"SEARCH",false);
				radio_button.setAnchor(17);
				setDatacodeRadioButton(radio_button, "wc");
				addRadioButton(radio_button);
			}

			newline();
			drawCurrentButton();
			newline();

		}

		/**
		 * Draws nothing when no current course is set, so the row is left empty.
		 */
		private void drawCurrentButton()
		{
			ButtonUnit currentButton;
			LabelFieldUnit title;

			CurrentAPI.Course currentCourse = CurrentAPI.getCurrentCourse();

			if(currentCourse != null)
			{
				// Draw "Current" title.
				title = createLabelField("$<current:3u>");
				title.setAnchor(17);
				addLabelField(title);

				// ...and current button itself.
				currentButton = createButton(CURRENT, formatCurrentButtonText());
				currentButton.setAnchor(17);
				addButton(currentButton);
				currentButton.hideBorder();
			}
		}
	}

	/**
	 * Wraps the current course as blue, underlined HTML. For ID "HIST101" and name "World History"
	 * it returns "<html><FONT COLOR=blue><u>HIST101 --- World History</u></FONT></html>". The
	 * course is looked up again here, so a null course gives empty underlined markup, and a null
	 * ID with a name present starts the text with " --- ".
	 */
	protected String formatCurrentButtonText()
	{
		StringBuffer buf = new StringBuffer("<html><FONT COLOR=blue><u>");
		CurrentAPI.Course currentCourse = CurrentAPI.getCurrentCourse();

		if(currentCourse != null)
		{
			// Course ID
			String tmp = currentCourse.getCourseID();
			if(tmp != null) buf.append(tmp);

			// Course Name
			tmp = currentCourse.getCourseName();
			if(tmp != null) {buf.append(" --- "); buf.append(tmp);}
		}

		buf.append("</u></FONT></html>");
		return buf.toString();
	}
}
