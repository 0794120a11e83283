package com.sp.sdk;

public interface RateAndExitInf {
   void rateGame();
   
   void exitGame();
   
   void showExitDlg();
}
