package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.DayTime;

import java.util.Comparator;

/**
 * Comparator for DayTime objects, sorts the objects by day of week, start
 * of day and end of day. Days before the start of week and times before the
 * start of day are sorted after the others.
 */
public class DayTimeComparator implements Comparator
{
   /**
    * Milliseconds in one day: 86,400,000, which fits in an int.
    */
   private static final int DAY = 24 * 60 * 60 * 1000;
   private static final int WEEK = 7;

   private int startOfDay;
   private int startOfWeek;

   /// Constructs a dayTime comparator with start of day and start of week at 0.
   public DayTimeComparator()
   {
      this (0, 0);
   }
   
   /// Constructs a dayTime comparator.
   /// @param startOfDay start of day in milliseconds
   /// @param startOfWeek start of week
   public DayTimeComparator(int startOfDay, int startOfWeek)
   {
      this.startOfDay = startOfDay;
      this.startOfWeek = startOfWeek;
   }

   /// Compares the two dayTime objects.
   /// @param obj1 dayTime1
   /// @param obj2 dayTime2
   /// @return -1, 0 or 1 if dayTime1 <, = or > dayTime2
   public int compare(Object obj1, Object obj2)
   {
      DayTime dayTime1 = (DayTime)obj1;
      DayTime dayTime2 = (DayTime)obj2;

      /// Compare the day of the week
      int day1 = (dayTime1.getWeekDay() >= startOfWeek) ?
         dayTime1.getWeekDay() : dayTime1.getWeekDay() + WEEK;
      int day2 = (dayTime2.getWeekDay() >= startOfWeek) ?
         dayTime2.getWeekDay() : dayTime2.getWeekDay() + WEEK;
      int sum = day1 - day2;

      /// If day of week equal, compare start of day
      if (sum == 0)
      {
         // Times before startOfDay move one day later; with startOfDay at 6:00, a 2:00 start sorts
         // after a 23:00 start.
         day1 = (dayTime1.getStartTime() >= startOfDay) ?
            dayTime1.getStartTime() : dayTime1.getStartTime() + DAY;
         day2 = (dayTime2.getStartTime() >= startOfDay) ?
            dayTime2.getStartTime() : dayTime2.getStartTime() + DAY;
         sum = day1 - day2;

         /// If start of day also equal, compare end of day
         if (sum == 0)
         {
            // End times use the same startOfDay shift as start times.
            day1 = (dayTime1.getEndTime() >= startOfDay) ?
               dayTime1.getEndTime() : dayTime1.getEndTime() + DAY;
            day2 = (dayTime2.getEndTime() >= startOfDay) ?
               dayTime2.getEndTime() : dayTime2.getEndTime() + DAY;
            // Differences stay well within int range, as all values are below two days in
            // milliseconds.
            sum = day1 - day2;
         }
      }

      // The difference is reduced to -1, 0 or 1, matching the documented return values.
      int ret = 0;
      if (sum < 0)
         ret = -1;
      else if (sum > 0)
         ret = 1;

      return ret;
   }
}
