<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE helpset PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN" "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<helpset version="2.0">
  <title>SolveRex Help</title>
  <maps>
    <homeID>main</homeID>
    <mapref location="Map.jhm"/>
  </maps>
</helpset>
