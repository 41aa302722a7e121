package com.solverex.common.commands;

/**
 * Provides functions to describe a collection of 
 * simple members of a Struct. 
 * <p>
 * Use a CollectionMember when the command you are building
 * has a collection of objects wherein the objects are simple
 * java types (i.e. short, int etc). 
 * </p>
 * For example, if you are defining a Struct for
 * a command that has a list of intervals where client will
 * request data from server, you can use a collection member
 * as shown in the sample below.
 * <p>
 * Code Snippet showing the usage.
 * <pre>
 * <code>
 * ...
 * ...
 * Struct intervalStruct = new InvervalStruct(); // Class InvervalStruct extends Struct        
 * Collection intervalCollection = new ArrayList();
 * intervalCollection.add(intervalStruct);
 * intervalCollection.add(intervalStruct);
 * request.putMember("interval", intervalCollection);
 * ...
 * ...
 * </code>
 * </pre>
 * </p>
 * <p>
 * The Struct representing the interval would be 
 * <pre>
 *
 * Class InvervalStruct extends Struct
 * {
 *      private static final Schema s_schema = new Schema();
 *      static
 *      {
 *          try
 *          {
 *              s_schema.addMember("startTime", Member.INT);
 *              s_schema.addMember("endTime", Member.INT);
 *              s_schema.lock();
 *          }
 *          catch (InvalidInputDataException inpEx)
 *          {
 *              // TODO: Handle Expception appropriately                
 *          }
 *      }
 * 
 *      public InvervalStruct()
 *      {
 *          super(s_schema);  
 *      }
 *
 *
 *      private int startTime;
 *      private int endTime;
 *
 *      public int getStartTime()
 *      {
 *          return startTime;
 *      }
 *
 *      public void setStartTime(int st)
 *      {
 *          startTime = st;
 *      }
 *
 *      public int getEndTime()
 *      {
 *          return endTime;
 *      }
 *
 *      public void setEndTime(int endTime)
 *      {
 *          this.endTime = endTime;
 *      }
 * 
 *  }
 * 
 * </pre>
 * </p>
 * 
 *
 */
public final class CollectionMember extends Member
{
    /**
     * Creates a collection member of specified type. <br>
     * For example: <br> If you have a collection of
     * java.lang.Short, then creating a CollectionMemeber using this
     * constructor is done as follows. 
     * <pre>
     * Member memberDef;
     * memberDef = new CollectionMember(numberOfXs, Member.SHORT);
     * </pre>
     * <br>
     */
    public CollectionMember(String memberName, int componentType, int numberOfComponents)
    throws InvalidInputDataException
    {
        // 7 is the collection member type
        super(memberName, COLLECTION, numberOfComponents);
        // CommandBuilder writes each element as a plain Member of this type. A component type of 7
        // would therefore fail its CollectionMember cast.
        _componentType = componentType;
    }
    
    /**
     * Creates a member to represent collection of a specified type
     * of java object. Size is not specified. <br> 
     */
    public CollectionMember(String memberName, int componentType) 
    throws InvalidInputDataException
    {
        // With no size given, CommandBuilder writes every element whenever the struct reports a
        // size of -1 for this member.
        super(memberName, COLLECTION);
        _componentType = componentType;
    }
    
    /**
     * Returns a Member type code, for example Member.SHORT, which is applied to every element in
     * the collection.
     */
    public int getComponentType()
    {
        return _componentType;
    }
    
    /**
     * Type of the component object in the collection.
     */
    private int _componentType;
    
}
